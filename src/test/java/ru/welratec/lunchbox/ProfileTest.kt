/*
 * Edits the profile name of a user who is already signed up, and checks the result both on screen
 * and on the server through `account/user`. A valid name is saved. A bad name gets an error on the
 * input layout and leaves the server value unchanged. Logout then brings back the login button and
 * leaves an empty stored token.
 */
package ru.welratec.lunchbox

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun theNameIsEditedABadOneIsRefusedAndLogoutReturnsToTheLoginScreen() {
        val token = AppRun.signUp(name = "Анна")
        val root = AppRun.start(token)
        AppRun.chooseRestaurant(root)
        root.findViewById<View>(R.id.toolbar).performClick()
        // Looks the field up again on every call, so each step reads the view that is currently
        // shown.
        val name = { root.findViewById<EditText>(R.id.nameEditText) }
        AppRun.idle(10_000) { name()?.text?.toString() == "Анна" }
        assertEquals("Анна", name().text.toString())
        @Suppress("UNCHECKED_CAST")
        val serverName = { (AppRun.call("GET", "account/user", null, token) as Map<String, Any?>)["first_name"] }

        name().setText("Мария")
        name().onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppRun.idle(10_000) { serverName() == "Мария" }
        assertEquals("Мария", serverName())

        // "A1" must be refused: the layout shows the error text, and the server keeps "Мария" from
        // the previous step.
        name().setText("A1")
        name().onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppRun.idle(2_000)
        assertEquals("Некорректное имя", root.findViewById<TextInputLayout>(R.id.nameInputLayout).error?.toString())
        assertEquals("Мария", serverName())

        root.findViewById<View>(R.id.logoutBtn).performClick()
        AppRun.idle(10_000) { root.findViewById<View>(R.id.btnLogin)?.isShown == true }
        assertTrue(root.findViewById<View>(R.id.btnLogin).isShown)
        // After logout the stored token reads as the empty default.
        assertEquals("", AppRun.prefs().getString("TOKEN", ""))
    }
}
