/*
 * A single server-reported error, carrying its detail text.
 */
package ru.welratec.lunchbox.core.server.base

interface IServerError {
    val detail: String
}
