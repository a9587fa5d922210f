/*
 * A Robolectric test following two paid orders through the current-order pages. It sets up a
 * device with Bluetooth LE and the location permission granted, then creates and pays both orders
 * directly on the server with paidOrder. The test steers the Home pager to the orders page. One
 * order moves forward when the restaurant's beacon is reported to every ranging notifier, and the
 * other through its button. Each screen change is checked against the status the server reports.
 * status and paidOrder are internal top-level functions, usable by other tests in the module.
 */
package ru.welratec.lunchbox

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.app.order.container.OrderPagerView
import ru.welratec.lunchbox.app.order.pending.boxopened.WaitForPickupView
import ru.welratec.lunchbox.app.order.pending.openbox.OpenBoxOrderView
import ru.welratec.lunchbox.app.order.pending.preparing.PreparingOrderView
import ru.welratec.lunchbox.app.order.pending.ready.PendingOrderView
import ru.welratec.lunchbox.app.profile.container.ProfileContainerView
import ru.welratec.lunchbox.app.root.RootView

@RunWith(RobolectricTestRunner::class)
class CurrentOrderTest {

    @Test
    fun aPaidOrderIsFollowedFromImHereToTheOpenBox() {
        val app = RuntimeEnvironment.getApplication()
        // the device: a Bluetooth LE radio, and the location permission granted
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val token = AppRun.signUp()
        val root = AppRun.start(token)
        AppRun.chooseRestaurant(root)
        // The home pager is moved to page 1. With no orders, that page shows the placeholder with
        // its button.
        ordersPage(root).currentItem = 1
        AppRun.idle(5_000) { root.findViewById<View>(R.id.toDishesBtn)?.isShown == true }
        assertTrue("no orders: the placeholder", root.findViewById<View>(R.id.toDishesBtn).isShown)

        val first = paidOrder(token)
        val second = paidOrder(token)
        // to the profile and back: Home and its pages come again
        root.findViewById<View>(R.id.toolbar).performClick()
        AppRun.idle(10_000) { root.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ProfileContainerView }
        root.onBackPressed()
        AppRun.idle(10_000) { root.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeView }
        ordersPage(root).currentItem = 1
        // Both order pages must exist: the second order's page is shown, and the first order's
        // page must also have its screen.
        AppRun.idle(10_000) { screen(root, second) is PendingOrderView && screen(root, first) != null }
        assertTrue(screen(root, second) is PendingOrderView)
        assertFalse(root.findViewById<View>(R.id.toDishesBtn).isShown)

        // the page shown looks for the restaurant's beacon: a foreign one does nothing, its own one says "I'm here"
        val (own, foreign) = (AppRun.server.state.restaurants() as List<*>).map { it as Map<*, *> }
        val beacons = BeaconManager.getInstanceForApplication(app)
        // The shown page registers ranging notifiers asynchronously, so the test waits for one
        // before sending fake readings.
        AppRun.idle(5_000) { beacons.rangingNotifiers.isNotEmpty() }
        // Feeds each notifier a single beacon built from a restaurant's code, major and minor,
        // seen in a region with no identifiers.
        fun sense(r: Map<*, *>) = beacons.rangingNotifiers.forEach {
            it.didRangeBeaconsInRegion(listOf(Beacon.Builder().setId1(r["beacon_code"] as String)
                .setId2(r["beacon_major"].toString()).setId3(r["beacon_minor"].toString()).build()),
                Region("ru.welratec.lunchbox", null, null, null))
        }
        sense(foreign)
        AppRun.idle(2_000)
        // A foreign beacon must leave the second order at status 2.
        assertEquals(2, status(second, token))
        sense(own)
        AppRun.idle(10_000) { screen(root, second) is PreparingOrderView }
        // The restaurant's own beacon moves the order to status 5, and its page switches to the
        // preparing screen.
        assertEquals(5, status(second, token))
        assertTrue(screen(root, second) is PreparingOrderView)

        // the other order: the button, then the box once the kitchen is done
        pager(root).currentItem = 1
        // The first order's button becomes visible once the order pager shows page 1.
        AppRun.idle(5_000) { screen(root, first)?.view?.findViewById<View>(R.id.btnHere)?.isShown == true }
        screen(root, first)!!.requireView().findViewById<View>(R.id.btnHere).performClick()
        AppRun.idle(10_000) { screen(root, first) is PreparingOrderView }
        assertEquals(5, status(first, token))
        // The test takes no action here. It idles with a long limit until the order reaches the
        // open-box screen at status 6 without any input.
        AppRun.idle(40_000) { screen(root, first) is OpenBoxOrderView }
        assertEquals(6, status(first, token))
        screen(root, first)!!.requireView().findViewById<View>(R.id.openBoxBtn).performClick()
        AppRun.idle(10_000) { screen(root, first) is WaitForPickupView }
        // Opening the box moves the order to status 10 and to the waiting-for-pickup screen.
        assertEquals(10, status(first, token))
        assertTrue(screen(root, first) is WaitForPickupView)
    }

    private fun home(root: RootView) = root.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeView

    private fun ordersPage(root: RootView) = home(root).requireView().findViewById<ViewPager2>(R.id.homePager)

    /**
     * Only a resumed OrderPagerView is used, and first throws when none is resumed.
     */
    private fun pager(root: RootView) = home(root).childFragmentManager.fragments.filterIsInstance<OrderPagerView>()
        .first { it.isResumed }.requireView().findViewById<ViewPager2>(R.id.pendingOrdersPager)

    /** The state screen on an order's page (the pager tags each page with its order id). */
    private fun screen(root: RootView, order: Int): Fragment? =
        home(root).childFragmentManager.fragments.filterIsInstance<OrderPagerView>().firstOrNull { it.isResumed }
            ?.childFragmentManager?.findFragmentByTag("f$order")?.childFragmentManager?.findFragmentById(R.id.fragmentContainer)

}

/**
 * Reads the order's status from the server. Going through Number to toInt accepts a JSON number
 * parsed either as an integer or as a double.
 */
internal fun status(order: Int, token: String) =
    ((AppRun.call("GET", "retail/order/$order/status", null, token) as Map<*, *>)["status"] as Number).toInt()

/** The test's own client: a cart with [product], an order of it, paid by card with 3-D Secure as a browser would. */
internal fun paidOrder(token: String, product: Int = 101): Int {
    // Adds one unit of the product to restaurant 1's cart and takes the cart id from the response.
    val cart = (AppRun.call("POST", "retail/1/cart/product", mapOf("product_id" to product, "quantity" to 1), token) as Map<*, *>)["id"]
    val order = ((AppRun.call("POST", "retail/order/create", mapOf("restaurant_id" to 1, "cart_id" to cart,
        "order_via_box" to true, "terminal_payment_used" to false), token) as Map<*, *>)["id"] as Number).toInt()
    // The card number is turned into a cryptogram for the pay call, and the call's response is
    // handed to threeDs inside billingAccepts.
    billingAccepts {
        threeDs(AppRun.call("POST", "retail/order/$order/pay/crypto", mapOf("restaurant_id" to 1, "holder" to "ANNA",
            "crypto" to cryptogram("4111111111111111")), token) as Map<*, *>)
    }
    return order
}
