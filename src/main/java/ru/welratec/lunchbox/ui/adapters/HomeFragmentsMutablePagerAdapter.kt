/*
 * Backs a ViewPager2 of pending-order pages held in the shared items object, reading size, ids and
 * membership from it on each call. createFragment turns a position into an id, fetches that page
 * and builds a container fragment for its order.
 */
package ru.welratec.lunchbox.ui.adapters

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.UUID
import ru.welratec.lunchbox.app.order.container.OrderPagerView
import ru.welratec.lunchbox.app.order.pending.container.PendingOrderContainerView
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.models.classes.home.pages.HomePendingOrderScreenPage
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.navigation.screens.HomeScreens

class HomeFragmentsMutablePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val items: OrderPagerView.ItemsHomePages,
) : FragmentStateAdapter(
    fragmentManager, lifecycle
) {

    override fun createFragment(position: Int): BaseFragment<out ViewDataBinding, out BaseViewModel> {
        // Expects every page to be a HomePendingOrderScreenPage; any other page type makes this
        // cast throw ClassCastException.
        val item = items.getItemById(items.itemId(position)) as HomePendingOrderScreenPage
        return createPendingOrderScreen(item.orderModel)
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        return items.itemId(position)
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.contains(itemId)
    }

    private fun createPendingOrderScreen(
        orderItemModel: OrderItemModel
    ): PendingOrderContainerView {
        // A fresh random tab id is made every time a fragment is created, so a recreated page for
        // the same order gets a different id.
        val tabUUID = UUID.randomUUID().toString()
        return HomeScreens.PendingOrderContainerScreen(tabUUID, orderItemModel).getFragment()
    }
}
