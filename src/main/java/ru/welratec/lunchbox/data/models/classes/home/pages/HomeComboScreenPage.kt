/*
 * Home page entry not tied to an order; orderId always returns -1.
 */
package ru.welratec.lunchbox.data.models.classes.home.pages

class HomeComboScreenPage : HomePageScreen() {

    override fun orderId() =
        -1
}
