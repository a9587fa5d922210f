package ru.welratec.lunchbox

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.cloudpayments.sdk.cp_card.CPCard
import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.app.neworder.basket.BasketView
import ru.welratec.lunchbox.app.neworder.payment.confirm.ThreeDsView
import ru.welratec.lunchbox.app.neworder.payment.status.failure.OrderPaymentFailureView
import ru.welratec.lunchbox.app.neworder.payment.status.success.OrderPaymentSuccessView
import ru.welratec.lunchbox.app.order.pending.preparingterminal.PreparingTerminalOrderView
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import stubserver.StubServer

/**
 * One scenario walks three payment methods in turn; the card bound up front and the basket carry
 * over from step to step.
 */
@RunWith(RobolectricTestRunner::class)
class PayTest {

    @Test
    fun aSavedCardIsDeclinedThenANewCardPaysThrough3dsThenTheTerminalOpensTheOrder() {
        val token = AppRun.signUp()
        bindCard(token, "4111111111111111")
        val root = AppRun.start(token)
        AppRun.chooseRestaurant(root)
        openBasket(root)

        // saved card: billing declines by default, the failure screen shows the server's reason
        choose(root, R.id.paymentMethodCard)
        // The saved card shows as its last four digits, which come from the number bound in
        // bindCard.
        AppRun.idle(5_000) { AppRun.texts(root).contains("•••• 1111") }
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains("•••• 1111"))
        root.findViewById<View>(R.id.btnNext).performClick()
        // Billing declines outside billingAccepts, so paying with the saved card must end on the
        // failure screen.
        AppRun.idle(10_000) { shown(root) is OrderPaymentFailureView }
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).any { "Операция отклонена" in it })
        root.findViewById<View>(R.id.btnRePay).performClick()
        // Wait for the payment row as well, because choose() clicks it first.
        AppRun.idle(10_000) { shown(root) is BasketView && root.findViewById<View>(R.id.basketPaymentMethod) != null }

        // new card: the card form, then 3-D Secure, accepted because this test says so
        choose(root, R.id.addCard)
        root.findViewById<View>(R.id.btnNext).performClick()
        AppRun.idle(10_000) { root.findViewById<View>(R.id.cardNumberTextInput) != null }
        val pay = root.findViewById<View>(R.id.btnPay)
        // Digits are typed raw; the field's mask adds the spacing.
        root.findViewById<TextView>(R.id.cardNumberTextInput).text = "4012888888881881"
        root.findViewById<TextView>(R.id.cardDateInput).text = "1230"
        root.findViewById<TextView>(R.id.cardHolderInput).text = "IVAN IVANOV"
        AppRun.idle(1_000)
        // The mask groups the 16 digits in fours, separated by spaces.
        assertEquals("4012 8888 8888 1881", root.findViewById<TextView>(R.id.cardNumberTextInput).text.toString())
        // Pay stays disabled until every field is valid, and CVV is the last one missing here.
        assertFalse("no CVV yet", pay.isEnabled)
        root.findViewById<TextView>(R.id.cardCVVInput).text = "123"
        AppRun.idle(1_000) { pay.isEnabled }
        // The success screen needs billing set to accept, which holds only inside
        // acceptedThrough3ds.
        acceptedThrough3ds(root, pay) { shown(root) is OrderPaymentSuccessView }
        assertTrue(shown(root) is OrderPaymentSuccessView)
        root.findViewById<View>(R.id.btnNext).performClick()
        AppRun.idle(10_000) { shown(root) is HomeView }

        // terminal: the restaurant allows it; Home opens on the new order
        openBasket(root)
        choose(root, R.id.paymentMethodTerminal)
        root.findViewById<View>(R.id.btnNext).performClick()
        AppRun.idle(10_000) { all(root).any { it is PreparingTerminalOrderView && it.isVisible } }
        assertTrue(all(root).any { it is HomeView && it.isVisible })
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).any { "Заказ будет готов" in it })
    }

    /** What the app does when a product is added: the basket interactor counts it and syncs the cart. */
    private fun openBasket(root: FragmentActivity) {
        (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<BasketInteractor>().incrementProductCount(101)
        // Wait until the sync has stored a basket with a server id; the basket sheet relies on it.
        AppRun.idle(5_000) { AppRun.prefs().getString("BASKET_MODEL", "")!!.contains("basketId") }
        root.findViewById<ViewPager2>(R.id.homePager).currentItem = 0 // a swipe back to the catalog
        AppRun.idle(5_000) { root.findViewById<View>(R.id.basketSheetButton) != null }
        root.findViewById<View>(R.id.basketSheetButton).performClick()
        AppRun.idle(10_000) { root.findViewById<View>(R.id.basketPaymentMethod) != null }
    }

    /** The basket's payment row opens the chooser; [row] is picked there. */
    private fun choose(root: FragmentActivity, row: Int) {
        root.findViewById<View>(R.id.basketPaymentMethod).performClick()
        AppRun.idle(5_000) { root.findViewById<View>(row) != null }
        root.findViewById<View>(row).performClick()
        // Wait for the chooser to close, so the next click lands on the basket and not on the
        // chooser.
        AppRun.idle(5_000) { root.findViewById<View>(row) == null }
    }
}

/** The fragment on top of the deepest container. */
internal fun shown(a: FragmentActivity): Fragment? = all(a).lastOrNull { it.isVisible && it.childFragmentManager.fragments.none { c -> c.isVisible } }

/**
 * Depth-first, with each parent before its children, so the last match in shown() is the deepest
 * one.
 */
internal fun all(a: FragmentActivity): List<Fragment> {
    val out = mutableListOf<Fragment>()
    fun walk(f: Fragment) { out += f; f.childFragmentManager.fragments.forEach(::walk) }
    a.supportFragmentManager.fragments.forEach(::walk)
    return out
}

/**
 * The 3-D Secure screen under Robolectric: its WebView loads no pages, so the test does the browser's
 * part (posts MD/PaReq/TermUrl to the bank page, follows its link to TermUrl) and hands the address
 * TermUrl redirects to to the screen's own WebViewClient, as the WebView would on that redirect.
 */
private fun confirm3ds(a: FragmentActivity) {
    // The 3-D Secure data is read from the screen's own arguments, the same data its WebView would
    // post.
    val tx = (all(a).first { it is ThreeDsView }.requireArguments().get("param") as ThreeDsView.Param).transactionModel3ds
    val web = a.findViewById<WebView>(R.id.webView)
    shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, threeDs(tx.ascUrl, tx.transactionId, tx.paReq, tx.termUrl))
}

/** The browser's part for a server answer that asks for 3-D Secure. */
internal fun threeDs(answer: Map<*, *>): String = threeDs(answer["secure_url"] as String,
    (answer["cp_transaction_id"] as Number).toInt().toString(), answer["secure_key"] as String, answer["term_url"] as String)

internal fun threeDs(acs: String, md: String, paReq: String, termUrl: String): String {
    // Redirects are not followed, so the Location header of the TermUrl answer can be read instead
    // of loaded.
    val http = OkHttpClient.Builder().followRedirects(false).build()
    val form = FormBody.Builder().add("MD", md).add("PaReq", paReq).add("TermUrl", termUrl).build()
    val page = http.newCall(Request.Builder().url(acs).post(form).build()).execute().use { it.body()!!.string() }
    // The first link on the bank page is taken; a page without one fails on !!.
    val link = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
    // Returns the redirect target without requesting it; a missing Location header throws.
    return http.newCall(Request.Builder().url(link).build()).execute().use { it.header("Location")!! }
}

/** [button] pressed with billing set to accept (this test's own setting), through the 3-D Secure screen, until [done]. */
internal fun acceptedThrough3ds(a: FragmentActivity, button: View, done: () -> Boolean) = billingAccepts {
    // The order matters: the press opens the 3-D Secure screen, the confirmation needs that
    // screen's WebView, and only then can [done] become true.
    button.performClick()
    AppRun.idle(10_000) { shown(a) is ThreeDsView }
    confirm3ds(a)
    AppRun.idle(10_000, done)
}

/** The user's card, bound beforehand as the card form and bank page would; billing accepts only here. */
internal fun bindCard(token: String, number: String) {
    // Binding a card also asks for 3-D Secure; the append answer is confirmed as the bank page
    // would, inside billingAccepts so the bank side accepts.
    billingAccepts { threeDs(AppRun.call("POST", "card/append", mapOf("crypto" to cryptogram(number), "holder" to "IVAN IVANOV", "restaurant_id" to 1), token) as Map<*, *>) }
}

/** The card's cryptogram for restaurant 1, as the app's card form makes it. */
internal fun cryptogram(number: String): String = CPCard(number, "1230", "123").cardCryptogram("pk_stand_in_restaurant_1")

/** [block] run with billing set to accept (a test's own setting); it declines again afterwards. */
internal fun <T> billingAccepts(block: () -> T): T {
    // acceptPayments is a global flag; the finally restores declining even when [block] throws, so
    // later steps and tests see the default.
    StubServer.acceptPayments = true
    try {
        return block()
    } finally {
        StubServer.acceptPayments = false
    }
}
