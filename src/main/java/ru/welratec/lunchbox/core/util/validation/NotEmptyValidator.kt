/*
 * Returns Error only for zero-length text; whitespace-only text such as " " passes because nothing
 * is trimmed.
 */
package ru.welratec.lunchbox.core.util.validation

open class NotEmptyValidator(private val errorMsg: String) : ITextValidator {

    override fun validate(text: CharSequence): ValidationResult {
        return if (text.isEmpty()) ValidationResult.Error(errorMsg)
        else ValidationResult.Ok
    }
}
