package ru.welratec.lunchbox.ui.textwatchers

/**
 * CVV/CVC: up to three digits.
 */
class CardCVVMaskWatcher : DigitsMaskWatcher(3) {

    /**
     * Digits pass through unchanged with no separators; the base class caps them at three.
     */
    override fun format(digits: String): String = digits
}
