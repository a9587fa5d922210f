/*
 * Lists push event kinds; Moshi reads the JSON value "test" as TEST.
 */
package ru.welratec.lunchbox.notification

import com.squareup.moshi.Json

import ru.welratec.lunchbox.util.jsonadapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class PushEvent {
	UNKNOWN,
	@Json(name = "test")
	TEST,
}
