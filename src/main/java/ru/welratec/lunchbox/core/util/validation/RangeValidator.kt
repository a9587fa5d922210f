/*
 * Parses the text as an Int and accepts it when minValue <= number <= maxValue.
 */
package ru.welratec.lunchbox.core.util.validation

import android.util.Log

class RangeValidator(
    private val minValue: Int,
    private val maxValue: Int,
    private val errorMsg: String
) : ITextValidator {

    override fun validate(text: CharSequence): ValidationResult {
        // The text is parsed untrimmed, so " 5" and "5.0" both fail parsing.
        val number = try {
            text.toString().toInt()
        } catch (e: NumberFormatException) {
            Log.e("NumberValidator", e.message.toString())
            // Unparseable text is logged and checked as 0: with range 1..10, "abc" gives Error,
            // while with 0..10 it gives Ok.
            0
        }
        return if (number <= maxValue && minValue <= number) {
            ValidationResult.Ok
        } else ValidationResult.Error(errorMsg)
    }
}
