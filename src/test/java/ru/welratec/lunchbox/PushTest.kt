/*
 * Delivers a "ready for pickup" push for a real order to the app's messaging service, then follows
 * the posted notification. The order is created on the test server from a one-product cart with
 * terminal payment. After the push, the notification's content intent starts a fresh `RootView`.
 * The test checks that Home opens on the orders page and that the pending-orders pager lands on
 * that order's id.
 */
package ru.welratec.lunchbox

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.app.order.container.OrderPagerView
import ru.welratec.lunchbox.app.root.RootView
import ru.welratec.lunchbox.notification.FirebaseMsgService

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aReadyOrderPushPostsANotificationThatOpensTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        // Without this grant the notification could not be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val token = AppRun.signUp()
        val first = AppRun.start(token)
        AppRun.chooseRestaurant(first)
        // an order of the signed-in user, paid at the restaurant's terminal
        val cart = AppRun.call("POST", "retail/1/cart/product/", mapOf("product_id" to 101, "quantity" to 1)) as Map<String, Any?>
        val order = AppRun.call("POST", "retail/order/create/", mapOf("restaurant_id" to 1, "cart_id" to cart["id"],
            "terminal_payment_used" to true), token) as Map<String, Any?>
        val id = (order["id"] as Number).toInt()

        // The `data` entry carries the event type and `object_id`, the order id that the
        // notification must lead back to.
        val message = RemoteMessage.Builder("stand-in@fcm")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "Заказ готов").addData("gcm.n.body", "Заберите заказ")
            .addData("data", """{"event_type":"ready_pickup","msg_uuid":"m1","object_id":$id}""").build()
        val service = Robolectric.buildService(FirebaseMsgService::class.java).create().get()
        service.onMessageReceived(message)
        // without a body nothing is shown
        service.onMessageReceived(RemoteMessage.Builder("stand-in@fcm").addData("gcm.n.e", "1").addData("gcm.n.title", "Заказ готов").build())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Exactly one notification: the first message posts one, and the title-only message posts
        // none.
        assertEquals(1, notifications.size)
        assertEquals(app.getString(R.string.default_notification_channel_id), notifications[0].channelId)

        // The intent saved inside the notification's `PendingIntent` is the one used to start the
        // new activity.
        val intent = shadowOf(notifications[0].contentIntent).savedIntent
        // CLEAR_TOP: the system finishes the RootView that runs before it starts the new one
        first.finish()
        // Drives the first activity through pause, stop and destroy, so only one `RootView` is
        // alive when the new one is built.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(first); callActivityOnStop(first); callActivityOnDestroy(first) }
        val root = Robolectric.buildActivity(RootView::class.java, intent).setup().get()
        val home = { root.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? HomeView }
        AppRun.idle(10_000) { home()?.view != null }
        val pager = home()!!.requireView().findViewById<ViewPager2>(R.id.homePager)
        // Page 1 of the home pager is expected to be the orders page.
        assertEquals(1, pager.currentItem)
        val orders = { home()!!.childFragmentManager.fragments.filterIsInstance<OrderPagerView>().firstOrNull() }
        // Maps the pending-orders pager's current position to an item id through `pagesItems`. It
        // stays null until the order pager fragment and its view exist.
        val shownOrder = { orders()?.view?.let { orders()!!.pagesItems.itemId(it.findViewById<ViewPager2>(R.id.pendingOrdersPager).currentItem) } }
        // The order id is widened to `Long` to match the pager's item ids.
        AppRun.idle(10_000) { shownOrder() == id.toLong() }
        assertEquals(id.toLong(), shownOrder())
    }
}
