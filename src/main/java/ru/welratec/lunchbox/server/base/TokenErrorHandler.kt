package ru.welratec.lunchbox.server.base

/**
 * Обработчик состояний ошибки
 */
interface TokenErrorHandler {
    /**
     * Takes the raw throwable rather than a RequestResult.Error.
     */
    fun processTokenError(throwable : Throwable)
}
