/*
 * Holds shared server constants: the default page size and the authorization header name.
 */
package ru.welratec.lunchbox.server

object Constants {
	val PAGE_SIZE = 15
	const val AUTH_HEADER = "Authorization"
}
