/*
 * Declares five HTTP error status codes as enum constants.
 */
package ru.welratec.lunchbox.server.base

enum class HttpResponseCode {
    CODE_400,
    CODE_403,
    CODE_404,
    CODE_406,
    CODE_409,
}
