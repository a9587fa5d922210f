/*
 * Describes a push payload whose event type, message uuid and object id are read from JSON keys
 * event_type, msg_uuid and object_id, and each may be null. It also lists the event kinds the
 * payload can name, which PushModelJsonAdapter reads and writes by these same keys.
 */
package ru.welratec.lunchbox.data.models.classes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

import ru.welratec.lunchbox.util.jsonadapters.FallbackEnum

@JsonClass(generateAdapter = true)
data class PushModel(

    @Json(name = "event_type")
    var type: EventType?,

    @Json(name = "msg_uuid")
    var msgUuid: String?,

    @Json(name = "object_id")
    var objectId: Int?

) : Serializable {


    /**
     * Each constant's Json name must equal the incoming event_type string, and the annotation
     * names MESSAGE.
     */
    @FallbackEnum(name = "MESSAGE")
    enum class EventType : Serializable {
        @Json(name = "ready_pickup")
        READY_PICKUP,

        @Json(name = "achievement")
        ACHIEVMENT,

        @Json(name = "change_box")
        CHANGE_BOX,

        @Json(name = "announcement")
        ANNOUNCEMENT,

        @Json(name = "message")
        MESSAGE
    }


}
