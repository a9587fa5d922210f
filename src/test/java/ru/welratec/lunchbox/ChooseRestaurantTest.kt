/*
 * Drives the app under Robolectric: it picks the first restaurant the test server lists and
 * confirms it. It then checks three things in order: the choice is saved under RESTAURANT_ID, Home
 * shows a title from that restaurant's catalog, and after leaving Home and coming back the address
 * header matches the restaurant's address_bar. Each step is followed by AppRun.idle, since clicks
 * and loads finish asynchronously.
 */
package ru.welratec.lunchbox

import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.welratec.lunchbox.app.home.HomeView

@RunWith(RobolectricTestRunner::class)
class ChooseRestaurantTest {

    @Test
    fun aCheckedRestaurantIsSavedAndHomeOpensOnItsCatalog() {
        val app = RuntimeEnvironment.getApplication()
        val root = AppRun.start()
        @Suppress("UNCHECKED_CAST")
        val first = (AppRun.server.state.restaurants() as List<Map<String, Any?>>).first()
        val confirm = root.findViewById<TextView>(R.id.btnChooseAddress)
        // The confirm button starts disabled, so seeing it enabled later proves the row click
        // registered a selection.
        assertTrue("nothing checked yet", !confirm.isEnabled)
        // Flag 1 is FIND_VIEWS_WITH_TEXT, and first() throws if no view shows the restaurant's
        // title.
        val row = ArrayList<android.view.View>().also { root.window.decorView.findViewsWithText(it, first["title"] as String, 1) }
        row.first().performClick()
        AppRun.idle(1_000)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        val current = { root.supportFragmentManager.findFragmentById(R.id.fragmentContainer) }
        AppRun.idle(10_000) { current() is HomeView }
        assertEquals(HomeView::class.java, current()?.javaClass)
        // With -1 as the default, a missing key fails the check unless the server's id is itself
        // -1.
        assertEquals((first["id"] as Number).toInt(), PreferenceManager.getDefaultSharedPreferences(app).getInt("RESTAURANT_ID", -1))
        @Suppress("UNCHECKED_CAST")
        val catalog = AppRun.server.state.catalog((first["id"] as Number).toInt()) as List<Map<String, Any?>>
        // Both category titles and product titles count, so any one of them on screen is enough.
        val titles = catalog.flatMap { c -> listOf(c["title"]) + (c["products"] as List<Map<String, Any?>>).map { it["title"] } }
        AppRun.idle(10_000) { AppRun.texts(root).any { it in titles } }
        assertTrue("${AppRun.texts(root)} shows none of $titles", AppRun.texts(root).any { it in titles })

        // Back on Home from the profile, once the restaurant is fetched, the catalog is headed by its address.
        AppRun.idle(10_000) { AppRun.prefs().getString("RESTAURANT", "")!!.contains(first["address_bar"] as String) }
        root.findViewById<View>(R.id.toolbar).performClick()
        AppRun.idle(10_000) { current() !is HomeView }
        root.onBackPressed()
        // Waits for an address view to exist before reading it; the text is trimmed before the
        // comparison.
        AppRun.idle(10_000) { AppRun.views(root, R.id.tvAddress).isNotEmpty() }
        assertEquals(first["address_bar"], (AppRun.views(root, R.id.tvAddress).first() as TextView).text.toString().trim())
    }
}
