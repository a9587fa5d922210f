/*
 * Checks that enums read through FallbackIntegerEnumJsonAdapter.ADAPTER_FACTORY are looked up by
 * JSON number. 6 maps to OrderStatusRespEnum.READY_PICKUP, an unmatched 42 gives PushEvent.UNKNOWN
 * instead of an error, and JSON null stays null.
 */
package ru.welratec.lunchbox.util.jsonadapters

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.welratec.lunchbox.notification.PushEvent
import ru.welratec.lunchbox.server.enums.OrderStatusRespEnum

class FallbackIntegerEnumJsonAdapterTest {
    private val moshi = Moshi.Builder().add(FallbackIntegerEnumJsonAdapter.ADAPTER_FACTORY).build()

    @Test
    fun readsNumberFallsBackAndKeepsNull() {
        assertEquals(OrderStatusRespEnum.READY_PICKUP, moshi.adapter(OrderStatusRespEnum::class.java).fromJson("6"))
        assertEquals(PushEvent.UNKNOWN, moshi.adapter(PushEvent::class.java).fromJson("42"))
        assertNull(moshi.adapter(OrderStatusRespEnum::class.java).fromJson("null"))
    }
}
