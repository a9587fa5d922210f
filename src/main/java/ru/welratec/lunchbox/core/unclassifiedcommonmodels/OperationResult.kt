/*
 * Success-or-failure result: Ok carries an X payload, Fail carries a Y payload.
 */
package ru.welratec.lunchbox.core.unclassifiedcommonmodels

/** Результат операции. */
sealed class OperationResult<X, Y> {
    data class Ok<X, Y>(val payload: X) : OperationResult<X, Y>()
    data class Fail<X, Y>(val payload: Y) : OperationResult<X, Y>()
}
