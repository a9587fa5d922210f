/*
 * Opens the QR scanner from Home, hands the camera preview a product key, and expects the product
 * screen for that key. Adding the product closes that screen and writes a basket to preferences
 * that is marked as created by QR products. The server cart with that id holds exactly one line,
 * for that product, with quantity 1. Back on the basket, tapping the terminal row must not change
 * the fragment stack.
 */
package ru.welratec.lunchbox

import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.welratec.lunchbox.app.qrproductdetailed.QrProductDetailedView
import ru.welratec.mlkitcameralibrary.camera.CameraSourcePreview

@RunWith(RobolectricTestRunner::class)
class ScanQrTest {

    @Test
    fun aScannedProductOpensAndAddingItFillsAQrBasket() {
        val app = RuntimeEnvironment.getApplication()
        // Grants every permission the app's manifest requests, read from the package info.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val root = AppRun.start(AppRun.signUp())
        AppRun.chooseRestaurant(root)
        AppRun.idle(10_000) { root.findViewById<View>(R.id.fabQrScanner)?.isShown == true }
        root.findViewById<View>(R.id.fabQrScanner).performClick()
        AppRun.idle(5_000) { root.findViewById<View>(R.id.preview) != null }

        // the camera sees the product's QR code
        @Suppress("UNCHECKED_CAST")
        val product = AppRun.server.state.productDetail(1, "7f3c2a10-0b1d-4c8e-9e55-1a2b3c4d5e01") as Map<String, Any?>
        root.findViewById<CameraSourcePreview>(R.id.preview).showBarcode("7f3c2a10-0b1d-4c8e-9e55-1a2b3c4d5e01")
        val qr = { root.supportFragmentManager.fragments.filterIsInstance<QrProductDetailedView>().firstOrNull()?.view }
        // An enabled add button marks the product screen as loaded.
        AppRun.idle(10_000) { qr()?.findViewById<View>(R.id.addToCart)?.isEnabled == true }
        assertEquals(product["title"], qr()!!.findViewById<TextView>(R.id.twTitle).text.toString())

        qr()!!.findViewById<View>(R.id.addToCart).performClick()
        // Treats a missing basket as an empty string, so the regex below can run on it.
        val basket = { AppRun.prefs().getString("BASKET_MODEL", "") ?: "" }
        // Both conditions are needed: the product screen has closed, and the stored basket JSON
        // has gained a `basketId`.
        AppRun.idle(10_000) { qr() == null && Regex("\"basketId\":\"([^\"]+)\"").containsMatchIn(basket()) }
        assertTrue(basket(), basket().contains("\"isCreatedByQrProducts\":true"))
        // The id captured from the basket JSON is the server cart id fetched below.
        val cartId = Regex("\"basketId\":\"([^\"]+)\"").find(basket())!!.groupValues[1]
        @Suppress("UNCHECKED_CAST")
        val cart = AppRun.call("GET", "retail/1/cart/$cartId/") as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val line = (cart["products"] as List<Map<String, Any?>>).single()
        assertEquals((product["id"] as Number).toInt(), (line["id"] as Number).toInt())
        assertEquals(1, (line["quantity"] as Number).toInt())

        // back from the scanner, the basket holds it and pays at the terminal only
        root.findViewById<View>(R.id.closeBtn).performClick()
        AppRun.idle(2_000)
        root.findViewById<View>(R.id.basketSheetButton).performClick()
        val terminal = app.getString(R.string.terminal_text)
        AppRun.idle(10_000) { AppRun.texts(root).contains(terminal) }
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains(product["title"]))
        // A snapshot of the fragments, to show that the tap below opens no new screen.
        val screens = root.supportFragmentManager.fragments.toList()
        val row = ArrayList<View>().also { root.window.decorView.findViewsWithText(it, terminal, View.FIND_VIEWS_WITH_TEXT) }.first()
        // The text view itself may not handle clicks, so the walk climbs its parents to the first
        // one that has a click listener.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppRun.idle(2_000)
        assertEquals(screens, root.supportFragmentManager.fragments.toList())
    }
}
