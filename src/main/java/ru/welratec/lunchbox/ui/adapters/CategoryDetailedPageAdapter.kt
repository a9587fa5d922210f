/*
 * Feeds a ViewPager2 with one detail fragment per ProductDetailItem, keyed by product id. setItems
 * swaps the list and notifies; ViewPager2 then uses getItemId and containsItem to keep fragments
 * whose id is still present and drop the rest.
 */
package ru.welratec.lunchbox.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.welratec.lunchbox.data.models.classes.ProductDetailItem
import ru.welratec.lunchbox.navigation.screens.HomeScreens

class CategoryDetailedPageAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private var data: List<ProductDetailItem> = emptyList()

    fun setItems(items: List<ProductDetailItem>) {
        data = items
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Example: replacing ids 5,7 with 7,9 keeps the page for 7, removes the one for 5 and
        // creates one for 9.
        return data[position].product.id.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return data.any { it.product.id.toLong() == itemId}
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        return HomeScreens.CategoryDetailScreen(data[position]).getFragment()
    }
}
