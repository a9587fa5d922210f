/*
 * Contract for validators that check any value, possibly null, and return Ok or Error.
 */
package ru.welratec.lunchbox.core.util.validation

interface IObjectValidator {
    fun <T> validate(obj: T): ValidationResult
}
