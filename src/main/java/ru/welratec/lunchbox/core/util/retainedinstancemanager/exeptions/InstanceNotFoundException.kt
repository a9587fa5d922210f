/*
 * Throwable with a fixed message, raised when a requested instance is absent.
 */
package ru.welratec.lunchbox.core.util.retainedinstancemanager.exeptions

class InstanceNotFoundException : Throwable("Instance was not found")
