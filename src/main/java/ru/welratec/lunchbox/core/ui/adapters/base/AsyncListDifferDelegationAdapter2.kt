/*
 * Adds to the adapter-delegates differ adapter a setItems overload that reports when the
 * asynchronous diff is finished. Each constructor only forwards to the matching superclass
 * constructor. setItems passes the list to the inherited differ, and the callback runs once the
 * differ has committed the new list.
 */
package ru.welratec.lunchbox.core.ui.adapters.base

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

@Suppress("UNCHECKED_CAST")
class AsyncListDifferDelegationAdapter2<T> : AsyncListDifferDelegationAdapter<T> {

  constructor(
    diffCallback: DiffUtil.ItemCallback<T>,
  ) : super(diffCallback)

  constructor(
    diffCallback: DiffUtil.ItemCallback<T>,
    delegatesManager: AdapterDelegatesManager<List<T>>,
  ) : super(diffCallback, delegatesManager)

  constructor(
    differConfig: AsyncDifferConfig<T>,
    delegatesManager: AdapterDelegatesManager<List<T>>,
  ) : super(differConfig, delegatesManager)

  constructor(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>,
  ) : super(diffCallback, *delegates)

  constructor(
    differConfig: AsyncDifferConfig<T>,
    vararg delegates: AdapterDelegate<List<T>>,
  ) : super(differConfig, *delegates)

  fun setItems(items: MutableList<out T>, commitCallback: () -> Unit) {
    // The cast only widens the static type from out T to T so that submitList accepts the list. It
    // makes no copy.
    differ.submitList((items as MutableList<T>)) {
      commitCallback.invoke()
    }
  }
}
