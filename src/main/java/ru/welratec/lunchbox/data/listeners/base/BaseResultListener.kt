package ru.welratec.lunchbox.data.listeners.base

import androidx.collection.ArrayMap

/**
 * Loosely coupled listener
 *
 * Use: pass parameter of this class to all client fragments bound with each other as listeners
 *  to pass info from one to another
 */
abstract class BaseResultListener<T> {

  /**
   * One listener per code: adding a second listener under the same code replaces the first.
   */
  private val listeners = ArrayMap<String, (model: T) -> Unit>()

  /**
   * Calls listener with [code] action with [model] parameter
   *
   * @param code - code of action to call
   * @param model - response parameter model
   * @return null if no listener is registered for [code]
   */
  fun sendResult(code: String, model: T): Unit? {
    // Runs the listener synchronously on the caller's thread; an unknown code is a no-op that
    // returns null.
    return listeners[code]?.invoke(model)
  }

  /**
   * Adds [selectionListener] with [code] action to listeners
   */
  fun addListener(code: String, selectionListener: (model: T) -> Unit) =
    listeners.put(code, selectionListener)

  /**
   * Removes listener by [code] action
   */
  fun removeListener(code: String) = listeners.remove(code)
}
