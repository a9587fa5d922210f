/*
 * Shows a bottom sheet listing the restaurants passed in its Param argument and reports which one
 * the user picks. On creation it attaches to the closest parent Kodein and builds a retained child
 * container keyed by the CONTAINER_UUID argument. That container extends the parent and imports
 * the restaurant chooser module with the parent's router. The view model comes from the container
 * and is bound to the layout. Tapping a row closes the sheet and hands the item to the view model,
 * which publishes it through ResultHelper.
 */
package ru.welratec.lunchbox.app.restaurantchooser

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.IHasRetainedKodein
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseBottomSheetFragment
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.databinding.ViewRestaurantChooserBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.AddressesAdapter

class RestaurantChooserView : BaseBottomSheetFragment<ViewRestaurantChooserBinding, RestaurantChooserVM>() {

    /**
     * Serializable so that it can be held as the fragment argument stored under the key param.
     */
    data class Param(val restaurants: List<AddressItem>) : Serializable

    private val kodein = LateInitKodein()

    private val parentKodein = LateInitKodein()
    private val containerUuid: String by argument("CONTAINER_UUID")
    // Resolved as the parent's CoordinatorHolder and used through its router interface
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private var param: Param by argument("param")

    private val vm: RestaurantChooserVM by kodein.instance()

    override fun provideViewModel() = vm

    override fun assignViewModelToBinding(binding: ViewRestaurantChooserBinding, viewModel: RestaurantChooserVM): ViewRestaurantChooserBinding {
        binding.viewModel = viewModel
        return binding
    }

    /**
     * The container is lazy, so extending parentKodein and resolving parentCoordinatorEvent wait
     * until first use; allowOverride lets this module's bindings replace same-typed bindings
     * inherited from the parent.
     */
    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)

                import(restaurantCooserDiModule(parentCoordinatorEvent), allowOverride = true)
            }
        }

    override fun getKodeinKey() = containerUuid

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned first because the retained container extends parentKodein and resolves the
        // router from it.
        parentKodein.baseKodein = getClosestParentKodein()
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun layoutId() = R.layout.view_restaurant_chooser

    private val adapter: AddressesAdapter by lazy {
        // Built on first access in prepareUi; a click closes the sheet before forwarding the item.
        AddressesAdapter(param.restaurants) {
            dismiss()
            vm.itemClicked(it)
        }
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.run {
            addresses.run {
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                adapter = this@RestaurantChooserView.adapter
                with(DividerItemDecoration(context, RecyclerView.VERTICAL)) {
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.bg_list_divider)!!)
                    addItemDecoration(this)
                }
            }
        }
    }
}
