package ru.welratec.lunchbox.app.neworder.basket

/**
 * Wraps an optional callback; invoking it does nothing when null.
 */
class CatalogRestoredCallback(private val catalogRestoredCallback: (() -> Unit)?): () -> Unit {
    override fun invoke() {
        catalogRestoredCallback?.invoke()
    }
}
