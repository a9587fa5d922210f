/*
 * A Robolectric test that opens the about sheet from the toolbar and checks the version label. It
 * then taps the privacy policy and expects a VIEW intent whose data equals the agreement link
 * returned by the server's about endpoint.
 */
package ru.welratec.lunchbox

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Test
    fun theAboutScreenShowsAndThePolicyOpensTheServersLinkInTheBrowser() {
        val root = AppRun.start()
        AppRun.chooseRestaurant(root)
        root.findViewById<View>(R.id.toolbar).performClick()
        // The about action appears only after the toolbar click is handled, so the test idles
        // until it is shown.
        AppRun.idle(10_000) { root.findViewById<View>(R.id.aboutAppAction)?.isShown == true }
        root.findViewById<View>(R.id.aboutAppAction).performClick()
        val about = { root.supportFragmentManager.findFragmentByTag("Screens.AboutAppScreen") as DialogFragment? }
        AppRun.idle(10_000) { about()?.dialog?.isShowing == true }
        val sheet = about()!!.dialog!!
        assertEquals("Версия 3.8.1", sheet.findViewById<android.widget.TextView>(R.id.versionName).text.toString())

        // Drains any activities started earlier, so the intent read after the tap is the one from
        // the policy link.
        while (shadowOf(root).nextStartedActivity != null) Unit
        sheet.findViewById<View>(R.id.privacyPolicy).performClick()
        AppRun.idle(10_000) { shadowOf(root).peekNextStartedActivity() != null }
        val intent = shadowOf(root).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val agreement = (AppRun.call("GET", "about") as Map<String, Any?>)["agreement"]
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(agreement, intent.dataString)
    }
}
