package ru.welratec.lunchbox.ui.textwatchers

/**
 * Card number as groups of four digits split by spaces: "4242 4242 4242 4242".
 */
class CardNumberMaskWatcher : DigitsMaskWatcher(16) {

    /**
     * Sixteen digits give nineteen characters, and chunked leaves no trailing space.
     */
    override fun format(digits: String): String = digits.chunked(4).joinToString(" ")
}
