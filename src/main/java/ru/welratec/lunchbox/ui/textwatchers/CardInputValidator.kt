package ru.welratec.lunchbox.ui.textwatchers

import java.util.Calendar

/**
 * Checks of the card form fields, given without their mask (no spaces, no slash).
 */
object CardInputValidator {

    /**
     * Sixteen digits passing the Luhn checksum.
     */
    fun validateCardNumber(number: String): Boolean {
        if (!number.matches(Regex("^[0-9]{16}$"))) return false
        // Luhn: every second digit from the right is doubled, so 7 becomes 14 and then 5.
        val sum = number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    /**
     * MMYY with a month 01..12, not earlier than the current month.
     */
    fun validateCardExpDate(date: String): Boolean {
        if (!date.matches(Regex("^[0-9]{4}$"))) return false
        val month = date.substring(0, 2).toInt()
        // Two-digit years are read in the 2000s.
        val year = 2000 + date.substring(2).toInt()
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero.
        val currentMonth = now.get(Calendar.MONTH) + 1
        // A card stays valid through the whole of its expiry month.
        return year > currentYear || (year == currentYear && month >= currentMonth)
    }

    fun validateCardCVCLength(cvc: String): Boolean = cvc.matches(Regex("^[0-9]{3}$"))

    fun validateCardHolderName(name: String): Boolean = name.isNotBlank()
}
