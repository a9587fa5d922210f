/*
 * Holds the key for push JSON in message data and intent extras.
 */
package ru.welratec.lunchbox.notification

object PushObject {
	const val PUSH_DATA = "data"
}
