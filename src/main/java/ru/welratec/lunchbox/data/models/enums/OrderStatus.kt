/*
 * Order lifecycle states keyed by numeric id; the ids skip 7.
 */
package ru.welratec.lunchbox.data.models.enums

enum class OrderStatus(val statusId: Int) {
    NEW(0),
    PROCESSING(1),
    PAID(2),
    CANCELED(3),
    FAIL(4),
    WAITING_PICKUP(5),
    READY_PICKUP(6),
    FINISHED(8),
    CHANGING_BOX(9),
    BOX_OPENED(10)
    ;

    companion object {
        /**
         * Returns the status whose id matches, or null, so valueOf(7) is null.
         */
        fun valueOf(value: Int): OrderStatus? =
            values().firstOrNull {
                it.statusId == value
            }
    }
}
