/*
 * Shows one catalog product in a bottom sheet whose hiding, or a tap on the dimmed background,
 * sends the view model a back request. onCreate sets up two Kodein containers: the parent one
 * comes from the closest ancestor, and the screen's own one is obtained through InjectionManager.
 * It then resolves the view model and calls initBasket on it. prepareUi sets up the sheet, passes
 * the product from the arguments to the view model, and routes the composition, plus and minus
 * clicks to it.
 */
package ru.welratec.lunchbox.app.product

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.Serializable
import java.util.UUID

import org.kodein.di.Instance
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.TT
import org.kodein.di.TypeReference

import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductItemModel
import ru.welratec.lunchbox.databinding.ViewProductScreenBinding
import ru.welratec.lunchbox.ext.BundleExtractorDelegate
import ru.welratec.lunchbox.ext.clickWithDebounce
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class ProductScreenView : BaseFragment<ViewProductScreenBinding, ProductScreenVM>() {

    /**
     * Read from the "param" argument, which newInstance does not add, so callers must put a Param
     * there before prepareUi; a missing value fails at the cast to Param.
     */
    private var param: Param by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("param")
        if (value != null && value !is Param) {
            throw ClassCastException("Property param has different class type")
        }
        value as Param
    }
    /**
     * Filled by newInstance with a random UUID, so each instance returns its own value from
     * getKodeinKey.
     */
    private val containerUuid: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("CONTAINER_UUID")
        if (value != null && value !is String) {
            throw ClassCastException("Property CONTAINER_UUID has different class type")
        }
        value as String
    }
    private val kodein = LateInitKodein()

    internal val parentKodein = LateInitKodein()
    /**
     * Resolved lazily from the CoordinatorHolder binding of the parent container, so
     * parentKodein.baseKodein must be set before first access.
     */
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.Instance(TT(object : TypeReference<CoordinatorHolder>() {}), null)

    companion object {

        fun newInstance() = ProductScreenView::class.java.newInstance().apply {
            this.arguments = bundleOf()
                .apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
        }
    }

    data class Param(
        val product: CatalogProductItemModel
    ) : Serializable

    private val vm: ProductScreenVM by kodein.Instance(TT(object : TypeReference<ProductScreenVM>() {}), null)
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    override fun provideViewModel(): ProductScreenVM = vm

    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(ProductScreenView::class.java.name, "onCreate: ")
        // Set before the screen container because the retained Kodein built in getRetainedKodein
        // extends parentKodein.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        // Reading vm resolves it from kodein, so this must come after kodein.baseKodein is
        // assigned.
        vm.initBasket()
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int = R.layout.view_product_screen

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        initBottomSheet()
        vm.loadProduct(param.product)
        binding.compositionAction.setOnClickListener {
            showComposition()
        }
        binding.productPriceCountLayout.plusBtn.setOnClickListener {
            vm.incrementClicked()
        }
        binding.productPriceCountLayout.minusBtn.setOnClickListener {
            vm.decrementClicked()
        }
        subscribeUi()
    }


    private fun showComposition() {
        vm.showCompositionInfo()
    }

    private fun initBottomSheet() {
        // Posted so the height is read after layout; the sheet gets bottom padding equal to the
        // measured height of the price and count layout.
        binding.productPriceCountLayout.root.post {
            val layoutParams = binding.productPriceCountLayout.root.height
            Log.d(
                ProductScreenView::class.java.name,
                "initBottomSheet: ${binding.productPriceCountLayout.root.height}"
            )
            binding.productInfoBottomSheetNSV.setPadding(
                0,
                0,
                0,
                binding.productPriceCountLayout.root.height
            )
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.productInfoBottomSheetNSV)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Makes the sheet hideable, so it can reach STATE_HIDDEN, which onStateChanged turns into
        // a back request.
        bottomSheetBehavior.isHideable = true
        bottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        vm.backButton()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset runs from -1 when hidden to 1 when expanded, so alpha goes 0,
                    // 0.5 at offset 0, and 1 when fully expanded.
                    binding.bgView.alpha = (1 + slideOffset) / 2
                }

            }.also { bottomSheetBehavior.addBottomSheetCallback(it) }
        // Taps are debounced by 1000 ms, so repeated taps send one back request.
        binding.bgView.clickWithDebounce(1000L) {
            vm.backButton()
        }
    }

    fun lerp(
        a: Float,
        b: Float,
        t: Float
    ): Float {
        // Linear interpolation; for example a=0, b=10, t=0.25 gives 0 + 0.25 × 10 = 2.5.
        return a + t * (b - a)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback reads binding and vm, so it is detached once the view is destroyed.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    private fun subscribeUi() {

    }

    override fun getRetainedKodein(): Kodein =
        LazyKodein {
            Kodein {
                extend(parentKodein)
                import(productScreenDiModule(parentCoordinatorEvent), true)
            }
        }

    override fun assignViewModelToBinding(
        binding: ViewProductScreenBinding,
        viewModel: ProductScreenVM
    ) = binding.apply {
        // Gives the layout's data-binding expressions access to the view model.
        this.viewModel = viewModel
    }

    override fun getKodeinKey(): String = containerUuid
}
