/*
 * Declares one callback, clearEvent, for objects that can be cleared.
 */
package ru.welratec.kodeininjectionmanagerlibrary

interface IClearable {

    fun clearEvent()
}
