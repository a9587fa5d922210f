/*
 * Pages through combo relatives in a ViewPager2, one ComboDetailedPageScreen fragment per
 * RelativeModel.
 */
package ru.welratec.lunchbox.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.navigation.screens.HomeScreens

class ComboDetailedAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private var data: List<ProductDetailModel.RelativeModel> = emptyList()

    /**
     * Replacing the list and notifying lets ViewPager2 compare stable ids; positions alone would
     * leave stale fragments shown after reordering.
     */
    fun setItems(items: List<ProductDetailModel.RelativeModel>) {
        data = items
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return data[position].id
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must agree with getItemId: an id counts as present exactly when some RelativeModel
        // carries it.
        return data.any { it.id == itemId}
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        return HomeScreens.ComboDetailedPageScreen(data[position]).getFragment()
    }
}
