package ru.welratec.lunchbox.server.base

/**
 * Covariant T with Error extending RequestResult<Nothing> lets one Error fit any result type.
 */
sealed class RequestResult<out T> {
    //Returns if request result was success.
    data class Success<T> (val data : T) : RequestResult<T>()

    /**
     * Sealed, so a when over Error is exhaustive and needs no else branch.
     */
    sealed class Error(val throwable : Throwable): RequestResult<Nothing>() {

        //Returns if request result was HTTP code 400.
        class HttpCode400(throwable: Throwable, val errorMapWithList : Map<String, List<String>>, val errorMap: Map<String, String>, val errorList : List<String>):
            Error(throwable)

        //Returns if request result was HTTP code 401.
        class HttpCode401(throwable: Throwable): Error(throwable)

        //Returns if request result was HTTP code 403.
        class HttpCode403(throwable: Throwable): Error(throwable)

        // Returns if request result was HTTP code 404.
        class HttpCode404(throwable: Throwable, val errorMapWithList : Map<String, List<String>>, val errorMap: Map<String, String>, val errorList : List<String>):
            Error(throwable)

        //Returns if request result was HTTP code 406.
        class HttpCode406(throwable: Throwable):
            Error(throwable)

        // Returns if request result was HTTP code 409.
        class HttpCode409(throwable: Throwable, val errorMapWithList : Map<String, List<String>>, val errorMap: Map<String, String>, val errorList : List<String>):
            Error(throwable)

        //Returns if request result was HTTP code is some Http Error.
        class HttpCodeAnother(throwable: Throwable): Error(throwable)

        //Returns if request result was mistake about connection to server.
        class UnknownHost(throwable: Throwable): Error(throwable)

        // Returns if request result was error by connection timeout.
        class SocketTimeout(throwable: Throwable): Error(throwable)

        //Returns if request result was some another error.
        class Another(throwable: Throwable): Error(throwable)
    }

}
