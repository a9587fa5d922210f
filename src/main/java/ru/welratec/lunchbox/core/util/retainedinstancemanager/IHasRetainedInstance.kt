/*
 * An owner able to build the instance a manager keeps for it.
 */
package ru.welratec.lunchbox.core.util.retainedinstancemanager

interface IHasRetainedInstance<T> {

    fun createRetainedInstance(): T
}
