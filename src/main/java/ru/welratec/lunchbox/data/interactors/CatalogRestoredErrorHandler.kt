/*
 * Ignores the error itself and runs the optional catalogRestored callback, if given.
 */
package ru.welratec.lunchbox.data.interactors

internal class CatalogRestoredErrorHandler(
    private val catalogRestored: (() -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        catalogRestored?.invoke()
    }
}
