/*
 * Checks the basket end to end against the server's cart. A product is added the QR way, then a
 * catalog add must ask to replace that basket, followed by a second add, an increase and a
 * removal. Each step waits until the server's cart, fetched with the stored basket id, shows the
 * change. The final checks compare the basket screen's pay button with the server's subtotal.
 * serverCart and products read that cart as decoded JSON maps.
 */
package ru.welratec.lunchbox

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import java.text.NumberFormat

@RunWith(RobolectricTestRunner::class)
class BasketTest {

    @Test
    fun aQrBasketAsksBeforeCatalogProductsThenTwoAddedOneChangedOneRemovedShowTheServerTotal() {
        val root = AppRun.start(AppRun.signUp())
        AppRun.chooseRestaurant(root)
        // a product added as the QR product screen adds it
        val basket by App.appInstance.kodein.instance<BasketInteractor>()
        basket.incrementProductCount(101, true)
        AppRun.idle(10_000) { serverCart() != null }
        // Kept so the test can prove that confirming the dialog replaces the basket with one under
        // a new id.
        val qrCart = AppRun.basketId()
        AppRun.idle(10_000) { AppRun.views(root, R.id.addToCart).isNotEmpty() }
        AppRun.views(root, R.id.addToCart)[0].performClick()
        AppRun.idle(5_000) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("В корзине могут быть только товары добавленные одним способом",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the confirm, the wait needs a basket id other than qrCart whose server cart holds
        // exactly the one catalog product.
        AppRun.idle(10_000) { AppRun.basketId() != null && AppRun.basketId() != qrCart && serverCart()?.let { products(it).size == 1 } == true }
        assertTrue(AppRun.basketId() != qrCart && !basket.basketModel.isCreatedByQrProducts)
        // Scrolling to position 2 brings later catalog rows into view, so the last shown add
        // button belongs to a different product.
        root.findViewById<RecyclerView>(R.id.catalogList).scrollToPosition(2)
        AppRun.idle(1_000)
        AppRun.views(root, R.id.addToCart).last().performClick()
        AppRun.idle(10_000) { serverCart()?.let { products(it).size == 2 } == true }
        root.findViewById<View>(R.id.basketSheetButton).performClick()
        AppRun.idle(10_000) { AppRun.views(root, R.id.plusBtn).size == 2 }
        AppRun.views(root, R.id.plusBtn)[0].performClick()
        // JSON numbers decode as Double, so a quantity of 2 compares as 2.0.
        AppRun.idle(10_000) { serverCart()?.let { c -> products(c).any { it["quantity"] == 2.0 } } == true }
        // The second row is still at quantity 1, so its minus removes it and leaves one product.
        AppRun.views(root, R.id.minusBtn)[1].performClick()
        AppRun.idle(10_000) { serverCart()?.let { products(it).size == 1 } == true }
        val cart = serverCart()!!
        assertEquals(2.0, products(cart).single()["quantity"])
        // Default locale grouping with at most two decimals, e.g. 1234.5 shows as 1,234.5 in an
        // English locale, to match the text of btnNext.
        val total = NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }.format(cart["subtotal"] as Double)
        val pay = root.findViewById<TextView>(R.id.btnNext)
        AppRun.idle(10_000) { AppRun.views(root, R.id.plusBtn).size == 1 && total in pay.text && pay.isEnabled }
        assertTrue("${pay.text} shows $total", total in pay.text)
        assertTrue(pay.isEnabled)
        assertEquals("the serving row", 1, AppRun.views(root, R.id.servingSwitch).size)
    }

    @Suppress("UNCHECKED_CAST")
    private fun serverCart(): Map<String, Any?>? = AppRun.basketId()?.let {
        try {
            // RESTAURANT_ID falls back to -1. A failed GET returns null here, so the waits simply
            // keep polling.
            AppRun.call("GET", "retail/${AppRun.prefs().getInt("RESTAURANT_ID", -1)}/cart/$it") as Map<String, Any?>
        } catch (e: IllegalStateException) {
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun products(cart: Map<String, Any?>) = cart["products"] as List<Map<String, Any?>>
}
