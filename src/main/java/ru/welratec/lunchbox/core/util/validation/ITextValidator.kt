/*
 * Contract for validators that check text input and return Ok or Error.
 */
package ru.welratec.lunchbox.core.util.validation

interface ITextValidator {
    fun validate(text: CharSequence): ValidationResult
}
