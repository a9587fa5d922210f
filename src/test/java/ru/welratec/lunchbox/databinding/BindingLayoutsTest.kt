/*
 * Inflates two data-binding layouts directly and checks that a bound model value reaches the right
 * view. The address item needs only a themed inflater. The order screen is bound to a real view
 * model with a no-op router and needs an activity as lifecycle owner.
 */
package ru.welratec.lunchbox.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.app.order.pending.adminpickup.AdminPickupOrderVM
import ru.welratec.lunchbox.app.order.pending.adminpickup.AdminPickupOrderView
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun listItemShowsItsModelsAddress() {
        // The wrapper applies the app theme, so the layout's themed attributes resolve during
        // inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val binding = DataBindingUtil.inflate<ListItemAddressBinding>(inflater, R.layout.list_item_address, null, false)
        // The second argument, "Lenina 5", is the text expected in the container's first child.
        binding.addressItemVM = AddressItem(1, "Lenina 5", "Lenina", false)
        // Applies the binding now instead of on the next frame, so the assertion sees the value.
        binding.executePendingBindings()
        assertEquals("Lenina 5", (binding.container.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun screenShowsThePostedOrderNumber() {
        // The theme is set before `setup()`, that is, before the activity is created.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val binding = DataBindingUtil.inflate<ViewAdminPickupOrderBinding>(activity.layoutInflater, R.layout.view_order_admin_pickup, null, false)
        val order = OrderItemModel(false, false, false, id = 42)
        // The router ignores every event; only the binding of the order number is under test.
        val vm = AdminPickupOrderVM(object : CoordinatorRouter {
            override fun sendEvent(event: CoordinatorEvent) {}
        }, AdminPickupOrderView.Param(order))
        // Data-binding expressions that read `LiveData` observe it only when a lifecycle owner is
        // set.
        binding.lifecycleOwner = activity
        binding.viewModel = vm
        // Setting the view model's order to the model with id 42 should make the order-number view
        // read "42".
        vm.orderModel.value = order
        binding.executePendingBindings()
        assertEquals("42", binding.orderNumber.text.toString())
    }
}
