/*
 * Shows one promo action as a bottom sheet over a dimmed background, with its own Kodein container
 * for the view model. onCreate must run first: it attaches the nearest parent container to
 * parentKodein and the screen's own container from InjectionManager to kodein, and both the view
 * model and the parent coordinator resolve lazily through them. prepareUi then sets up the sheet,
 * wires the catalog button and loads the action from the arguments. Hiding the sheet or tapping
 * the background both go to the view model's back action.
 */
package ru.welratec.lunchbox.app.promoaction.card

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel
import ru.welratec.lunchbox.databinding.ViewPromoActionScreenBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class PromoActionScreenView : BaseFragment<ViewPromoActionScreenBinding, PromoActionScreenVM>() {

    /**
     * Filled in onCreate, so vm must not be read before then.
     */
    private val kodein: LateInitKodein = LateInitKodein()
    internal val parentKodein: LateInitKodein = LateInitKodein()

    private val vm: PromoActionScreenVM by kodein.instance()

    private var param: Param by argument("param")
    /**
     * newInstance fills this key with a fresh random UUID, so each created screen gets its own
     * container key.
     */
    private val containerUuid: String by argument("CONTAINER_UUID")

    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Resolved from the parent container and passed into this screen's DI module.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    override fun layoutId(): Int {
        return R.layout.view_promo_action_screen
    }

    override fun assignViewModelToBinding(binding: ViewPromoActionScreenBinding, viewModel: PromoActionScreenVM) = binding.apply {
        this.viewModel = viewModel
    }

    override fun provideViewModel() = vm

    override fun getKodeinKey() = containerUuid

    /**
     * Built lazily; the true flag lets the imported module override bindings inherited from the
     * parent.
     */
    override fun getRetainedKodein() = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(
                promoActionScreenDiModule(
                    parentCoordinatorEvent
                ), true
            )
        }
    }

    /**
     * parentKodein is set before bindKodein because the retained container extends it and reads
     * parentCoordinatorEvent, and both are set before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(javaClass.name, "onCreate: ")
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) = binding.run {
        initBottomSheet()

        promoActionCatalogBtn.setOnClickListener {
            vm.showActionProducts()
        }

        // The action comes from the "param" argument.
        vm.loadAction(param.actionModel)

        subscribeUi()
    }

    private fun initBottomSheet() {
        // Pad the sheet content so it is not covered by the price/count layout
        binding.productPriceCountLayout.post {
            binding.productPriceCountLayout.height
            Log.d(javaClass.name, "initBottomSheet: ${binding.productPriceCountLayout.height}")
            binding.productInfoBottomSheetNSV.setPadding(0,0,0,binding.productPriceCountLayout.height)
        }

        // Starting expanded and hideable lets a downward swipe reach STATE_HIDDEN.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.productInfoBottomSheetNSV).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = true
        }

        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only STATE_HIDDEN has an effect; the other states are deliberately empty.
                when (newState) {
                    BottomSheetBehavior.STATE_SETTLING -> {
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        vm.backButton()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so
                // alpha goes 0, 0.5, 1.0.
                binding.bgView.alpha = 0.5f + slideOffset / 2
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        binding.bgView.setOnClickListener {
            vm.backButton()
        }
    }

    fun lerp(a: Float, b: Float, f: Float): Float {
        // Linear blend: f=0 gives a, f=1 gives b, e.g. lerp(0.5, 1, 0.5) = 0.75.
        return a + f * (b - a)
    }

    private fun subscribeUi() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback so a sheet still settling does not touch the binding of a destroyed
        // view.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Serializable so it can travel in the fragment's argument Bundle.
     */
    data class Param(
        val actionModel: PromoActionItemViewModel
    ) : Serializable

    companion object {
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class
        )
        /**
         * Built through reflection, hence the declared exceptions; the new arguments hold only the
         * container UUID.
         */
        fun newInstance(): PromoActionScreenView {
            val fragment = PromoActionScreenView::class.java.newInstance()
            fragment.arguments = bundleOf().apply {
                putString("CONTAINER_UUID", UUID.randomUUID().toString())
            }
            return fragment
        }
    }
}
