/*
 * Base for regex-backed text validators: each subclass supplies a compiled Pattern and a message,
 * and validate returns Ok when the whole trimmed text matches.
 */
package ru.welratec.lunchbox.core.util.validation

import java.util.regex.Pattern

open class PatternValidator(private val pattern: Pattern, private val errorMsg: String) : ITextValidator {

    override fun validate(text: CharSequence): ValidationResult =
        if (pattern.matcher(text.trim()).matches()) {
            ValidationResult.Ok
        } else {
            ValidationResult.Error(errorMsg)
        }
}
