/*
 * Card brands keyed by a numeric id, where 0 means unrecognized.
 */
package ru.welratec.lunchbox.data.models.enums

enum class CardType(val typeId: Int) {
    UNRECOGNIZED(0),
    VISA(1),
    MASTER_CARD(2),
    MAESTRO(3),
    MIR(4)
    ;

    companion object {
        /**
         * Linear search by id, so any id other than 0 to 4 gives null.
         */
        fun valueOf(value: Int): CardType? =
            values().firstOrNull {
                it.typeId == value
            }
    }
}
