/*
 * Payment options in a method chooser, keyed by ids 1 to 3.
 */
package ru.welratec.lunchbox.data.models.enums

enum class PaymentMethodChooserEnum(val typeId: Int) {
    CARD(1),
    ADD_CARD(2),
    TERMINAL(3)
    ;

    companion object {
        /**
         * Any id other than 1, 2 or 3 returns null.
         */
        fun valueOf(value: Int): PaymentMethodChooserEnum? =
            values().firstOrNull {
                it.typeId == value
            }
    }
}
