/*
 * Drives a first-time sign-in through the running app: it opens the login screen from the toolbar,
 * enters a phone number, enters a wrong code and then the code the test server issued, and enters
 * a name. Each step runs only after `AppRun.idle` reports, within its time limit, that the
 * previous screen's control is shown. The test then checks that the profile shows the entered name
 * and that a token was stored in preferences.
 */
package ru.welratec.lunchbox

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.welratec.lunchbox.app.root.RootView

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Returns a lambda rather than a Boolean, so each `AppRun.idle` call re-reads the view. A view
     * that is not found yet counts as not shown, because of the safe call and `== true`.
     */
    private fun shown(root: RootView, id: Int) = { root.findViewById<View>(id)?.isShown == true }

    @Test
    fun aNewPhoneRegistersThroughTheThreeScreensAndTheProfileShowsTheName() {
        val root = AppRun.start()
        AppRun.chooseRestaurant(root)
        root.findViewById<View>(R.id.toolbar).performClick()
        AppRun.idle(10_000, shown(root, R.id.btnLogin))
        val phone = "+79995550011"
        root.findViewById<View>(R.id.btnLogin).performClick()
        AppRun.idle(10_000, shown(root, R.id.phoneTextInpEditText))
        val next = root.findViewById<View>(R.id.nextBtn)
        // `drop(2)` removes the leading "+7", so the field gets the ten digits "9995550011". The
        // full number is still used below to look up the server's code.
        root.findViewById<EditText>(R.id.phoneTextInpEditText).setText(phone.drop(2))
        AppRun.idle(1_000)
        assertTrue("Next enabled with 11 digits", next.isEnabled)
        next.performClick()
        AppRun.idle(10_000, shown(root, R.id.codeTextInpEditText))
        val code = root.findViewById<EditText>(R.id.codeTextInpEditText)
        // "000000" is expected to be refused: the wait ends on the first toast, and the code field
        // must still be on screen.
        code.setText("000000")
        AppRun.idle(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Неверный код", ShadowToast.getTextOfLatestToast())
        assertTrue(code.isShown)
        code.setText("")
        AppRun.idle(1_000)
        // The server's last code for the full "+7…" number is the one that lets the flow move on
        // to the name step.
        code.setText(AppRun.server.lastCode(phone))
        AppRun.idle(10_000, shown(root, R.id.nameTextInpEditText))
        root.findViewById<EditText>(R.id.nameTextInpEditText).setText("Мария")
        AppRun.idle(1_000)
        root.findViewById<View>(R.id.nextBtn).performClick()
        // Yields null until the profile's name field exists and is shown, so the wait cannot match
        // a hidden view.
        val profileName = { root.findViewById<EditText>(R.id.nameEditText)?.takeIf { it.isShown }?.text?.toString() }
        AppRun.idle(10_000) { profileName() == "Мария" }
        assertEquals("Мария", profileName())
        assertTrue(AppRun.prefs().getString("TOKEN", "")!!.isNotEmpty())
    }
}
