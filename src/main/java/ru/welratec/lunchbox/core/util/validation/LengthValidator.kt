/*
 * Accepts text whose length lies between minSymbols and maxSymbols, both inclusive; otherwise it
 * returns Error with the fixed message.
 */
package ru.welratec.lunchbox.core.util.validation

open class LengthValidator(
    private val minSymbols: Int,
    private val maxSymbols: Int,
    private val errorMsg: String
) : ITextValidator {

    override fun validate(text: CharSequence): ValidationResult {
        // Length is taken untrimmed, so spaces count: with bounds 2 and 5, " ab " has length 4 and
        // passes.
        return if (text.length >= minSymbols && text.length <= maxSymbols) {
            ValidationResult.Ok
        } else ValidationResult.Error(errorMsg)
    }
}
