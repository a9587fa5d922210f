/*
 * No-op listener for an integer count; the value is discarded.
 */
package ru.welratec.lunchbox.app.neworder.basket

object BasketCountChanged: (Int) -> Unit {
    override fun invoke(count: Int) = Unit
}
