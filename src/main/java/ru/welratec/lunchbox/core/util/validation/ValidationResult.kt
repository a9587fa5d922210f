/*
 * Result of any validator: the singleton Ok, or an Error carrying its message, plus helpers to
 * branch on either.
 */
package ru.welratec.lunchbox.core.util.validation

sealed class ValidationResult {
    object Ok : ValidationResult()
    data class Error(val errorMsg: String) : ValidationResult()

    /**
     * The sealed class lets the when cover both cases with no else branch; both handlers return
     * the same type V, which becomes the result.
     */
    fun <V> processResult(successHandler: (ok: Ok) -> V, errorHandler: (error: Error) -> V): V {
        return when (this) {
            is Ok -> successHandler(this)
            is Error -> errorHandler(this)
        }
    }

    val isOk: Boolean get() = this is Ok

    val isError: Boolean get() = this is Error
}
