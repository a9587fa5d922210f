/*
 * Returns Error only when the value is null; any non-null value of any type T is Ok.
 */
package ru.welratec.lunchbox.core.util.validation

open class NotNullValidator(private val errorMsg: String) : IObjectValidator {

    override fun <T> validate(obj: T): ValidationResult {
        return if (obj == null) ValidationResult.Error(errorMsg)
        else ValidationResult.Ok
    }
}
