/*
 * Fragment that lets the user pick one restaurant, either from inline checkbox rows or through a
 * separate chooser row. In onCreate it takes the nearest parent Kodein and binds its own Kodein
 * through InjectionManager, keyed by a per-instance UUID. The retained Kodein extends the parent
 * and adds a module built with the parent's coordinator router. prepareUi attaches the LiveData
 * observers, starts loading, and routes button and row clicks to the view model. Each list
 * emission decides which of the two restaurant views is visible.
 */
package ru.welratec.lunchbox.app.restaurant.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.observe
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.databinding.ViewMainRestaurantChooserBinding
import ru.welratec.lunchbox.databinding.ViewRestaurantItemBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.dpToPx
import ru.welratec.lunchbox.ext.gone
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class RestaurantChooserHolderView : BaseFragment<ViewMainRestaurantChooserBinding, RestaurantChooserHolderVM>() {

    companion object {
        /**
         * Lists of up to this size are shown inline. For example, 3 restaurants give inline rows
         * and 4 give the chooser row.
         */
        private const val FEW_RESTAURANTS_COUNT = 3

        fun newInstance(): RestaurantChooserHolderView {
            // Each instance gets a fresh random UUID, which getKodeinKey returns, so every
            // fragment has its own injection key.
            val fragment = RestaurantChooserHolderView::class.java.newInstance()
            fragment.arguments = bundleOf().apply {
                putString("CONTAINER_UUID", UUID.randomUUID().toString())
            }
            return fragment
        }
    }

    data class Param(val orderId: String) : Serializable

    override val statusBarId: Int? = R.color.colorPrimaryDark

    private var param: Param by argument("param")
    private val containerUuid: String by argument("CONTAINER_UUID")

    private val kodein = LateInitKodein()

    internal val parentKodein = LateInitKodein()
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: RestaurantChooserHolderVM by kodein.instance()

    override fun provideViewModel(): RestaurantChooserHolderVM = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(RestaurantChooserHolderView::class.java.name, "onCreate: ")
        // Both LateInitKodein containers get their base here, before super.onCreate, because vm
        // and parentCoordinatorEvent cannot be resolved until baseKodein is set.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun getKodeinKey() = containerUuid

    override fun layoutId() = R.layout.view_restaurant_chooser_holder

    override fun assignViewModelToBinding(binding: ViewMainRestaurantChooserBinding, viewModel: RestaurantChooserHolderVM) =
        binding.also {
            it.viewModel = viewModel
        }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        subscribeUi()

        // The observers are attached first, so the loading and list results reach this view's
        // LiveData subscribers.
        vm.loadRestaurants()

        binding.btnChooseAddress.setOnClickListener {
            vm.itemClicked()
        }

        binding.layoutRestaurantChoose.root.setOnClickListener {
            vm.openRestaurantChooser()
        }
    }

    private fun subscribeUi() {
        vm.loading.observe(viewLifecycleOwner) {
            if (it) binding.progressBar.visible()
            else binding.progressBar.gone()
        }

        vm.selectedRestaurantId.observe(viewLifecycleOwner) {
            // Only -1 disables the button. A null id or any other id leaves it enabled.
            binding.btnChooseAddress.isEnabled = it == null || it != -1
        }

        vm.selectedRestaurantName.observe(viewLifecycleOwner) {
            binding.layoutRestaurantChoose.name.text = it
        }

        vm.restaurantsList.observe(viewLifecycleOwner) { list ->
            val isFew = list.size <= FEW_RESTAURANTS_COUNT
            changeRestaurantViewsVisibility(isFew)
            if (isFew) configureFewRestaurants(list)
        }
    }

    private fun configureFewRestaurants(restaurants: List<RestaurantItemModel>) {
        // Clears the rows from earlier emissions so that a reloaded list does not duplicate them.
        binding.fewRestaurantsContainer.removeAllViews()
        restaurants.forEach { model ->
            val view = ViewRestaurantItemBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.fewRestaurantsContainer,
                false
            )

            view.textview.text = model.title

            view.root.setOnClickListener { view.checkbox.toggle() }
            view.textview.setOnClickListener { view.checkbox.toggle() }

            // Every inflated row would otherwise carry the same checkbox id from the layout. A
            // unique id lets resetOtherToggles tell the checked box apart.
            view.checkbox.id = View.generateViewId()
            // Unchecking the other boxes fires their listeners with false. The view model
            // therefore hears about the old selection being cleared before
            // restaurantChecked(model.id, true) runs for the new one.
            view.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) resetOtherToggles(buttonView.id)
                viewModel.restaurantChecked(model.id, isChecked)
            }

            binding.fewRestaurantsContainer.addView(view.root)

            // Thin divider line after each restaurant row
            val divider = View(requireContext())
                .also { binding.fewRestaurantsContainer.addView(it) }

            divider.setBackgroundColor(
                ResourcesCompat.getColor(requireContext().resources, R.color.grey2, null)

            )
            // addView without explicit params gives the divider the container's default layout
            // params, so this value is not null. Reassigning the mutated params applies a
            // full-width, 1dp-high line.
            divider.layoutParams = divider.layoutParams.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = 1.dpToPx()
            }
        }
    }

    // Keeps only one restaurant checkbox checked at a time
    private fun resetOtherToggles(targetToggleId: Int) {
        // Dividers are plain Views and are skipped. Each row is expected to be a LinearLayout
        // whose first child is its CheckBox.
        binding.fewRestaurantsContainer.children.forEach { childView ->
            if (childView is LinearLayout) {
                childView.getChildAt(0).let {
                    it as CheckBox

                    if (it.id != targetToggleId) it.isChecked = false
                }
            }
        }
    }

    /**
     * Exactly one of the two views is visible at a time.
     */
    private fun changeRestaurantViewsVisibility(isFewRestaurants: Boolean) {
        binding.fewRestaurantsContainer.isVisible = isFewRestaurants
        binding.layoutRestaurantChoose.root.isVisible = !isFewRestaurants
    }

    /**
     * The graph is built lazily on first use. allowOverride lets the imported module replace
     * bindings inherited from the parent.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(restaurantChooserHolderDiModule(parentCoordinatorEvent), allowOverride = true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
