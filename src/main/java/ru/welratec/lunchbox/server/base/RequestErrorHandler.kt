/*
 * Callback contract for failed requests, with an optional network-error hook.
 */
package ru.welratec.lunchbox.server.base

/**
 * Обработчик состояний ошибки
 */
interface RequestErrorHandler {
    fun processError(error : RequestResult.Error)

    /**
     * Default empty body lets implementers ignore network errors.
     */
    fun onNetworkError() {}
}
