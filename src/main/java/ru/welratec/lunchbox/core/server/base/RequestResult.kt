/*
 * Outcome type for server requests; only the error cases are declared here, each wrapping the
 * throwable that caused it. An HTTP 400 also carries the server's list of errors. Statuses without
 * a class of their own fall under HttpCodeAnother, and failures that are not HTTP have their own
 * cases.
 */
package ru.welratec.lunchbox.core.server.base

sealed class RequestResult<out T> {

    sealed class Error(val throwable: Throwable) : RequestResult<Nothing>() {
        class HttpCode400(throwable: Throwable, val errorList: List<IServerError>) : Error(throwable)
        class HttpCode401(throwable: Throwable) : Error(throwable)
        class HttpCode403(throwable: Throwable) : Error(throwable)
        class HttpCode404(throwable: Throwable) : Error(throwable)
        class HttpCode406(throwable: Throwable) : Error(throwable)
        class HttpCode409(throwable: Throwable) : Error(throwable)
        class HttpCodeAnother(throwable: Throwable) : Error(throwable)
        class UnknownHost(throwable: Throwable) : Error(throwable)
        class SocketTimeout(throwable: Throwable) : Error(throwable)
        class JsonParsingError(throwable: Throwable) : Error(throwable)
        class Another(throwable: Throwable) : Error(throwable)
    }
}
