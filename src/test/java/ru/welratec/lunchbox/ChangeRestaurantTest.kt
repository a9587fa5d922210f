/*
 * A Robolectric test that picks one restaurant and adds a dish so that a server cart exists. It
 * then picks another restaurant from the address dialog and confirms the warning. It checks that
 * the stored restaurant id became 2, that the local basket id is gone, and that the server no
 * longer has the old cart.
 */
package ru.welratec.lunchbox

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChangeRestaurantTest {

    @Test
    fun changingTheRestaurantWithAFullBasketAsksAndConfirmingEmptiesTheCart() {
        val root = AppRun.start()
        AppRun.chooseRestaurant(root, "Тверская")
        AppRun.idle(10_000) { AppRun.views(root, R.id.addToCart).isNotEmpty() }
        AppRun.views(root, R.id.addToCart).first().performClick()
        AppRun.idle(10_000) { AppRun.basketId() != null }
        val cartId = AppRun.basketId()!!
        // Confirms the cart exists on the server before the change, so the later 404 shows a
        // deletion and not a cart that never existed.
        AppRun.call("GET", "retail/1/cart/$cartId")
        AppRun.views(root, R.id.tvAddress).first().performClick()
        AppRun.idle(10_000) { latest<Dialog>()?.isShowing == true }
        val rows = ArrayList<View>().also { latest<Dialog>()!!.window!!.decorView.findViewsWithText(it, "Арбат", View.FIND_VIEWS_WITH_TEXT) }
        (rows.first().parent as View).performClick()
        AppRun.idle(10_000) { latest<AlertDialog>()?.isShowing == true }
        val ask = latest<AlertDialog>()!!
        assertEquals("При смене ресторана корзина будет очищена. Продолжить?",
            ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle(10_000) { AppRun.prefs().getInt("RESTAURANT_ID", -1) == 2 }
        assertEquals(2, AppRun.prefs().getInt("RESTAURANT_ID", -1))
        assertNull(AppRun.basketId())
        // Only an IllegalStateException whose message contains 404 counts as deleted. A successful
        // call gives false, and other exception types fail the test.
        val gone = try { AppRun.call("GET", "retail/1/cart/$cartId"); false } catch (e: IllegalStateException) { "404" in e.message!! }
        assertTrue("the server cart is deleted", gone)
    }

    /**
     * Returns null when the latest dialog is of another type, so waits and checks stay false
     * instead of throwing.
     */
    private inline fun <reified T : Dialog> latest(): T? = ShadowDialog.getLatestDialog() as? T
}
