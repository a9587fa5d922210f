/*
 * Checks the catalog end to end. The category menu scrolls the list, a product card opens its
 * detail page inside HomeView with the server's detail, a related product opens a combo page, and
 * an out-of-stock product shows its notice with adding disabled. Every expected text is taken from
 * the server's own state, so the test follows whatever catalog the server serves. detailPage and
 * click find views the way a person sees them.
 */
package ru.welratec.lunchbox

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.welratec.lunchbox.app.categorychooser.CategoryChooserView
import ru.welratec.lunchbox.app.categorydetail.CatalogDetailedView
import ru.welratec.lunchbox.app.combodetailed.ComboDetailedView
import ru.welratec.lunchbox.app.home.HomeView

@RunWith(RobolectricTestRunner::class)
class CatalogTest {

    @Test
    fun aCategoryAndAProductOpenWithTheServersDataAndAnOutOfStockOneCantBeAdded() {
        val root = AppRun.start()
        AppRun.chooseRestaurant(root)
        val home = root.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeView
        @Suppress("UNCHECKED_CAST")
        val catalog = AppRun.server.state.catalog(1) as List<Map<String, Any?>>
        val last = catalog.last()["title"] as String
        // The first category title on screen means the catalog has loaded.
        AppRun.idle(10_000) { AppRun.texts(root).contains(catalog.first()["title"]) }

        // the category menu jumps to a category
        root.findViewById<View>(R.id.fabMenu).performClick()
        val menu = { root.supportFragmentManager.fragments.filterIsInstance<CategoryChooserView>().firstOrNull() }
        AppRun.idle(5_000) { menu()?.view?.let { AppRun.shownText(it, last) } != null }
        click(menu()!!.requireView(), last)
        val list = root.findViewById<RecyclerView>(R.id.catalogList)
        // A list position is the category index plus one, which scrollToPosition(soups + 1) below
        // also relies on. The last category, at index size - 1, therefore sits at position size.
        AppRun.idle(5_000) { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == catalog.size }
        assertEquals(catalog.size, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        // a product's card opens its detail page with the server's detail
        @Suppress("UNCHECKED_CAST")
        val borscht = AppRun.server.state.productDetail(1, "101") as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val soups = catalog.indexOfFirst { c -> (c["products"] as List<Map<String, Any?>>).any { it["title"] == borscht["title"] } }
        list.scrollToPosition(soups + 1)
        AppRun.idle(1_000)
        click(list, borscht["title"] as String)
        // A lambda run again on every poll, because the detail pager creates its pages after the
        // click.
        val page = detailPage(home, borscht["title"] as String)
        @Suppress("UNCHECKED_CAST")
        val composition = (borscht["composition"] as List<Map<String, Any?>>).first()
        AppRun.idle(10_000) { page()?.let { AppRun.shownText(it, composition["title"] as String) } != null }
        assertTrue(AppRun.shownText(page()!!, borscht["description"] as String) != null)
        assertTrue(AppRun.shownText(page()!!, composition["value"] as String) != null)
        assertTrue(page()!!.findViewById<View>(R.id.addToCart).isEnabled)

        // its related product opens as a combo page with that product's detail
        @Suppress("UNCHECKED_CAST")
        val related = AppRun.server.state.productDetail(1, "103") as Map<String, Any?>
        click(page()!!, related["title"] as String)
        val combo = { root.supportFragmentManager.fragments.filterIsInstance<ComboDetailedView>().firstOrNull()?.view }
        @Suppress("UNCHECKED_CAST")
        val relatedValue = (related["composition"] as List<Map<String, Any?>>).first()["value"] as String
        AppRun.idle(10_000) { combo()?.let { AppRun.shownText(it, relatedValue) } != null }
        assertTrue(combo()?.let { AppRun.shownText(it, related["description"] as String) } != null)
        // Back leaves the combo page. The detail overlay is then closed with its own close button.
        root.onBackPressed()
        AppRun.idle(2_000)

        // a product the server has none of: out of stock, adding disabled
        home.requireView().findViewById<View>(R.id.ibtnClose).performClick()
        AppRun.idle(1_000)
        @Suppress("UNCHECKED_CAST")
        val row = catalog.indexOfFirst { c -> (c["products"] as List<Map<String, Any?>>).any { (it["in_stock"] as Number).toInt() == 0 } }
        @Suppress("UNCHECKED_CAST")
        val none = (catalog[row]["products"] as List<Map<String, Any?>>).first { (it["in_stock"] as Number).toInt() == 0 }["title"] as String
        list.scrollToPosition(row + 1)
        AppRun.idle(1_000)
        click(list, none)
        val out = detailPage(home, none)
        AppRun.idle(10_000) { out()?.let { AppRun.shownText(it, "Товара нет на складе") } != null }
        assertTrue(out()?.let { AppRun.shownText(it, "Товара нет на складе") } != null)
        assertFalse(out()!!.findViewById<View>(R.id.addToCart).isEnabled)
    }

    /** The shown detail page of the product with this title. */
    private fun detailPage(home: HomeView, title: String): () -> View? = {
        home.childFragmentManager.fragments.filterIsInstance<CatalogDetailedView>().mapNotNull { it.view }
            .firstOrNull { it.isShown && it.findViewById<TextView>(R.id.twTitle)?.text == title }
    }

    /** Taps the shown view with this text, as a person would: the nearest clickable view around it. */
    private fun click(root: View, text: String) {
        var v: View? = AppRun.shownText(root, text) ?: error("no shown \"$text\"")
        // Climbs from the text view to the nearest ancestor with a click listener, since the text
        // itself is often not the click target. If no ancestor has one, v!! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppRun.idle(2_000)
    }
}
