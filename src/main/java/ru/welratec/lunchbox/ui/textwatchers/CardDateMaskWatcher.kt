package ru.welratec.lunchbox.ui.textwatchers

/**
 * Expiry date as MM/YY; the slash appears once the third digit is typed.
 */
class CardDateMaskWatcher : DigitsMaskWatcher(4) {

    /**
     * "123" gives "12/3". Deleting back to two digits drops the slash too.
     */
    override fun format(digits: String): String =
        if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
}
