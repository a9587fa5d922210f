/*
 * Supplies the string id under which retained instances are keyed.
 */
package ru.welratec.lunchbox.core.util.retainedinstancemanager

interface IdProvider {

    fun getUuid(): String
}
