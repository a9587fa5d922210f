/*
 * Builds a differ-backed adapter for DiffItem lists from delegates declared in a Kotlin DSL block.
 * create runs that block on a Builder, where each delegate or loadMoreDelegate call evaluates its
 * lambda and stores the result. build then registers the delegates on a new manager and wraps it
 * in a BaseDelegateAdapter that diffs with BaseDiffCallback.
 */
package ru.welratec.lunchbox.core.ui.adapters.base

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class BaseDelegateAdapter(
    delegatesManager: AdapterDelegatesManager<List<DiffItem>>
) : AsyncListDifferDelegationAdapter<DiffItem>(BaseDiffCallback(), delegatesManager) {

  companion object {

    fun create(init: Builder.() -> Unit): BaseDelegateAdapter {
      return BaseDelegateAdapter.Builder(init).build()
    }
  }

  class Builder private constructor() {

    private val delegates = ArrayList<AdapterDelegate<List<DiffItem>>>()
    constructor(init: Builder.() -> Unit) : this() {
      init()
    }

    fun delegate(init: Builder.() -> AdapterDelegate<List<DiffItem>>): Builder = apply {
      delegates.add(init())
    }

    /**
     * Behaves exactly like delegate. The result is appended in call order, with no footer-specific
     * handling.
     */
    fun loadMoreDelegate(init: Builder.() -> AdapterDelegate<List<DiffItem>>): Builder = apply {
      delegates.add(init())
    }

    fun build(): BaseDelegateAdapter {
      // Fails fast when the DSL block registered nothing, since the manager could then match no
      // item.
      if (delegates.isEmpty()) throw IllegalArgumentException("Register at least one adapter")
      val delegatesManager = AdapterDelegatesManager<List<DiffItem>>()
      delegates.forEach { delegatesManager.addDelegate(it) }
      val delegatesAdapter = BaseDelegateAdapter(delegatesManager = delegatesManager)
      delegates.forEach { delegatesAdapter.delegatesManager.addDelegate(it) }
      return delegatesAdapter
    }
  }
}
