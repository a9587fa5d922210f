/*
 * A Robolectric test of card management in the profile. Two cards are bound through the server
 * before the app starts. The test then makes one primary, deletes the other after confirming the
 * dialog, and adds a third through the form and 3-D Secure. After each step the server's card
 * list, mapped from last four digits to the primary flag, is compared with the expected map.
 */
package ru.welratec.lunchbox

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.welratec.lunchbox.app.profile.screen.ProfileView

@RunWith(RobolectricTestRunner::class)
class CardsTest {

    @Test
    fun aCardIsMadePrimaryAnotherDeletedAndANewOneAdded() {
        val token = AppRun.signUp()
        // Both cards exist before start, so the profile shows them on its first load.
        bindCard(token, "4111111111111111")
        bindCard(token, "5555555555554444")
        val root = AppRun.start(token)
        AppRun.chooseRestaurant(root)
        root.findViewById<View>(R.id.toolbar).performClick()
        AppRun.idle(10_000) { shown(root) is ProfileView }
        AppRun.idle(2_000)

        cardRow(root, "4444", R.id.paymentMethodCard).performClick()
        // Waits on the server, not the screen, because the card list is what confirms the primary
        // change.
        AppRun.idle(5_000) { cards(token)["4444"] == true }
        assertEquals(mapOf("1111" to false, "4444" to true), cards(token))

        cardRow(root, "1111", R.id.deleteCard).performClick()
        AppRun.idle(2_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Карта будет удалена из списка", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle(5_000) { cards(token).size == 1 }
        assertEquals(mapOf("4444" to true), cards(token))

        // With an empty lastFour every masked card row matches, and the climb stops at the first
        // ancestor holding the add button.
        cardRow(root, "", R.id.addCard).performClick()
        AppRun.idle(5_000) { root.findViewById<View>(R.id.btnAddCard) != null }
        root.findViewById<TextView>(R.id.cardNumberTextInput).text = "2200000000000004"
        root.findViewById<TextView>(R.id.cardDateInput).text = "1230"
        root.findViewById<TextView>(R.id.cardCVVInput).text = "123"
        root.findViewById<TextView>(R.id.cardHolderInput).text = "IVAN IVANOV"
        val add = root.findViewById<View>(R.id.btnAddCard)
        // Waits for the button to become enabled after the fields are filled, before clicking it.
        AppRun.idle(2_000) { add.isEnabled }
        acceptedThrough3ds(root, add) { shown(root) is ProfileView }
        assertEquals(mapOf("4444" to true, "0004" to false), cards(token))
    }

    /** Opens the profile's cards and returns the view [id] in the row showing [lastFour]. */
    private fun cardRow(root: FragmentActivity, lastFour: String, id: Int): View {
        root.findViewById<View>(R.id.profilePaymentMethod).performClick()
        AppRun.idle(5_000) { root.findViewById<View>(R.id.addCard) != null }
        // findViewsWithText matches views whose text contains the masked ending, ignoring case.
        val rows = ArrayList<View>().also { root.window.decorView.findViewsWithText(it, "•••• $lastFour", View.FIND_VIEWS_WITH_TEXT) }
        // With no matching row, the view is looked up across the whole activity instead.
        var row = rows.firstOrNull() ?: return root.findViewById(id)
        // Climbs from the matched label to the nearest ancestor containing the wanted view, which
        // is that card's row.
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)
    }

    @Suppress("UNCHECKED_CAST")
    private fun cards(token: String) =
        (AppRun.call("GET", "card/list", null, token) as List<Map<String, Any?>>).associate { it["last_four"] as String to it["prime"] as Boolean }
}
