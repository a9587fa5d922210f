/*
 * A Robolectric test of the bonus system flow. It signs up a user, reads that user's promo code
 * from the server and opens the bonus screen through the profile. It then enters one accepted and
 * one unknown promo code and opens an achievement's detail. Fragments are found by type across the
 * whole tree with shown, and screen content is read by collecting every non-blank TextView's text
 * with texts. Points are checked both on screen and through the input screen's view model.
 */
package ru.welratec.lunchbox

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.app.profile.bonussystem.achievementdetail.PromoAchievementDetailScreenView
import ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput.PromoCodeInputScreenView
import ru.welratec.lunchbox.app.profile.bonussystem.screen.BonusSystemView
import ru.welratec.lunchbox.app.profile.screen.ProfileView
import ru.welratec.lunchbox.app.root.RootView

@RunWith(RobolectricTestRunner::class)
class BonusTest {

    private lateinit var root: RootView

    /** The shown fragment of type [T], wherever the app put it (a screen or a dialog inside a container). */
    private inline fun <reified T : Fragment> shown(): T? = all(root).filterIsInstance<T>().lastOrNull { it.view != null }

    /**
     * A depth-first walk over the fragment's view, collecting text in layout order. A null
     * fragment, or one without a view, gives an empty list, so checks against it are false instead
     * of throwing.
     */
    private fun texts(f: Fragment?): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        f?.view?.let(::walk)
        return out
    }

    private fun openBonusSystem(): BonusSystemView {
        val token = AppRun.signUp()
        @Suppress("UNCHECKED_CAST")
        val code = (AppRun.call("GET", "account/user/", token = token) as Map<String, Any?>)["promo_code"] as String
        root = AppRun.start(token)
        AppRun.chooseRestaurant(root)
        shown<HomeView>()!!.requireView().findViewById<View>(R.id.toolbar).performClick()
        AppRun.idle(10_000) { shown<ProfileView>() != null }
        shown<ProfileView>()!!.requireView().findViewById<View>(R.id.bonusSystemAction).performClick()
        AppRun.idle(10_000) { code in texts(shown<BonusSystemView>()) }
        // The fragment type is inferred from the return type, BonusSystemView.
        return shown()!!
    }

    private fun enterPromoCode(code: String) {
        shown<BonusSystemView>()!!.requireView().findViewById<View>(R.id.enterPromoCodeBtn).performClick()
        AppRun.idle(5_000) { shown<PromoCodeInputScreenView>() != null }
        val input = shown<PromoCodeInputScreenView>()!!.requireView().findViewById<EditText>(R.id.promocodeInput)
        input.setText(code)
        // The code is submitted through the editor's Done action, as the keyboard would, rather
        // than through a button.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    @Test
    fun aValidPromoCodeAddsPointsAnUnknownOneIsRejectedAndAnAchievementShowsItsDetail() {
        val bonus = openBonusSystem()
        assertTrue(texts(bonus).toString(), "0 баллов" in texts(bonus))
        enterPromoCode("WELCOME")
        AppRun.idle(10_000) { "100 баллов" in texts(shown<BonusSystemView>()) }
        assertTrue(texts(shown<BonusSystemView>()).toString(), "100 баллов" in texts(shown<BonusSystemView>()))
        // The input screen is still shown after the result, so its view model can be read.
        assertEquals(PromoCodeInputScreenView.PromoResult.APPROVED, shown<PromoCodeInputScreenView>()!!.provideViewModel().promoResult.value)

        // The input is a dialog, and closing it with back returns to the bonus screen before the
        // next code is entered.
        shown<PromoCodeInputScreenView>()!!.requireDialog().onBackPressed()
        AppRun.idle(2_000)
        enterPromoCode("NOSUCHCODE")
        AppRun.idle(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Промокод не найден", ShadowToast.getTextOfLatestToast())
        assertEquals(PromoCodeInputScreenView.PromoResult.REJECTED, shown<PromoCodeInputScreenView>()!!.provideViewModel().promoResult.value)
        // The rejected code must leave the balance as it was.
        assertTrue("100 баллов" in texts(shown<BonusSystemView>()))

        shown<PromoCodeInputScreenView>()!!.requireDialog().onBackPressed()
        AppRun.idle(2_000)
        val list = shown<BonusSystemView>()!!.requireView().findViewById<RecyclerView>(R.id.achievementsList)
        // Robolectric gives the list no size, so it is measured and laid out by hand to create
        // child views before the first one is clicked.
        list.measure(0, 0); list.layout(0, 0, 2000, 400)
        list.getChildAt(0).performClick()
        AppRun.idle(5_000) { shown<PromoAchievementDetailScreenView>() != null }
        val detail = texts(shown<PromoAchievementDetailScreenView>())
        assertTrue(detail.toString(), detail.containsAll(listOf("Первый обед", "Заберите первый заказ")))
    }
}
