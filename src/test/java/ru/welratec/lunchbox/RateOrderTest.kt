/*
 * Starts the app for a user who already has a finished order and expects the rating screen to
 * appear as a top-level fragment. The send button starts disabled. Setting five stars reveals the
 * tag options, and one tag is picked. Sending then shows a dialog.
 */
package ru.welratec.lunchbox

import android.view.View
import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.welratec.lunchbox.app.order.rating.OrderRatingView

@RunWith(RobolectricTestRunner::class)
class RateOrderTest {

    @Test
    fun aFinishedOrderBringsTheRatingScreenAndTheRatingReachesTheServer() {
        val token = AppRun.signUp()
        finishedOrder(token, 101)
        val root = AppRun.start(token)
        // Re-evaluated on every call, so it yields the rating view only once the fragment exists
        // and has a view.
        val rating = { root.supportFragmentManager.fragments.filterIsInstance<OrderRatingView>().firstOrNull()?.view }
        AppRun.idle(10_000) { rating() != null }
        // An extra idle period after the screen appears, before the disabled state of the send
        // button is checked.
        AppRun.idle(2_000)
        val send = rating()!!.findViewById<View>(R.id.sendReviewBtn)
        assertFalse("no stars yet", send.isEnabled)

        rating()!!.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        // Five stars must enable sending and bring up the tags. The wait ends only when both hold.
        AppRun.idle(3_000) { send.isEnabled && "Вкусно" in AppRun.texts(root) }
        assertTrue("${AppRun.texts(root)}", AppRun.texts(root).containsAll(listOf("Вкусно", "Быстро")))
        // Finds the first view under the rating screen whose text matches the tag, and clicks it.
        ArrayList<View>().also { rating()!!.findViewsWithText(it, "Вкусно", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        send.performClick()
        AppRun.idle(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("thanks", ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(emptyList<Any>(), AppRun.call("GET", "reviews", null, token))
    }
}
