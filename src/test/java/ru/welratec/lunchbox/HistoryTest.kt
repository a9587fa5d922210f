/*
 * Signs up a user, opens the app with that token and picks a restaurant, then places and finishes
 * an order through direct server calls with the same token. The test opens order history from the
 * toolbar and checks that the entry is titled with that order's number. It then taps reorder and
 * waits for the basket screen to list both dishes. Last, it compares the server cart's subtotal
 * with the basketTotal stored in the BASKET_MODEL preference.
 */
package ru.welratec.lunchbox

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.welratec.lunchbox.app.neworder.container.OrderContainerView

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @Test
    fun aFinishedOrderShowsInHistoryAndReorderFillsTheBasket() {
        val token = AppRun.signUp()
        val root = AppRun.start(token)
        AppRun.chooseRestaurant(root)
        val order = finishedOrder(token, 101, 104)

        root.findViewById<View>(R.id.toolbar).performClick()
        AppRun.idle(10_000) { root.findViewById<View>(R.id.orderHistoryAction)?.isShown == true }
        root.findViewById<View>(R.id.orderHistoryAction).performClick()
        // The dialog is looked up by tag on every call, because it only exists after the history
        // action is tapped.
        val history = { root.supportFragmentManager.findFragmentByTag("Screens.OrderHistory") as DialogFragment? }
        AppRun.idle(10_000) { history()?.view?.findViewById<TextView>(R.id.orderItemTitle) != null }
        assertEquals("Заказ №$order", history()!!.requireView().findViewById<TextView>(R.id.orderItemTitle).text.toString())

        history()!!.requireView().findViewById<View>(R.id.reorderBtn).performClick()
        val basket = { root.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is OrderContainerView }
        AppRun.idle(10_000) { basket() && AppRun.texts(root).containsAll(listOf("Борщ", "Морс")) }
        assertTrue(basket())
        assertTrue("${AppRun.texts(root)}", AppRun.texts(root).containsAll(listOf("Борщ", "Морс")))
        val cart = AppRun.call("GET", "retail/1/cart/${AppRun.basketId()}") as Map<*, *>
        val stored = AppRun.prefs().getString("BASKET_MODEL", "")!!
        // The stored JSON is the failure message, and the delta is 0, so the totals must match
        // exactly: "basketTotal":250.0 passes only against a subtotal of 250.
        assertEquals(stored, (cart["subtotal"] as Number).toFloat(), Regex("\"basketTotal\":([0-9.]+)").find(stored)!!.groupValues[1].toFloat(), 0f)
    }
}

/**
 * The test's own client: an order of [products] paid at the terminal, left to the kitchen, its box
 * opened, and left until it is picked up (the stand-in's own timing).
 */
internal fun finishedOrder(token: String, vararg products: Int): Int {
    // This is null until the first POST, so that request sends id null. The returned id is reused
    // for each later product, so for 101 and 104 both go into the cart the first call made.
    var cart: Any? = null
    products.forEach {
        cart = (AppRun.call("POST", "retail/1/cart/product", mapOf("id" to cart, "product_id" to it, "quantity" to 1), token) as Map<*, *>)["id"]
    }
    return billingAccepts {
        val order = ((AppRun.call("POST", "retail/order/create", mapOf("restaurant_id" to 1, "cart_id" to cart,
            "order_via_box" to true, "terminal_payment_used" to true), token) as Map<*, *>)["id"] as Number).toInt()
        // Waits until the order's status reaches 6, and only then is the box opened.
        AppRun.idle(40_000) { status(order, token) == 6 }
        AppRun.call("PATCH", "retail/order/$order/open", emptyMap<String, Any>(), token)
        AppRun.idle(40_000) { status(order, token) == 8 }
        // Checks again after the wait, so a timeout fails with the order's id instead of returning
        // an order that never reached status 8.
        check(status(order, token) == 8) { "order $order not picked up" }
        order
    }
}
