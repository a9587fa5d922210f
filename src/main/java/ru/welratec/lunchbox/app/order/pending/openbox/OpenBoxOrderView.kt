/*
 * A fragment that shows a pending order and lets the user open its box. It reads a container UUID
 * and a serializable Param from its arguments. It then builds its own Kodein container, which
 * extends the closest parent container and imports a module made from the parent coordinator
 * router and that Param. The view model is taken from this container. When the view is ready, the
 * fragment posts the order to the view model and wires the button to vibrate, animate and call
 * openBox.
 */
package ru.welratec.lunchbox.app.order.pending.openbox

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import java.io.Serializable
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.databinding.ViewOrderOpenBoxBinding
import ru.welratec.lunchbox.ext.BundleExtractorDelegate
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class OpenBoxOrderView : BaseFragment<ViewOrderOpenBoxBinding, OpenBoxOrderVM>() {

    //region Fragment Params
    private val containerUuid: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("CONTAINER_UUID")
        // A missing argument passes this check, but the non-null cast below then fails, so
        // CONTAINER_UUID must be present.
        if (value != null && value !is String) {
            throw ClassCastException("Property CONTAINER_UUID has different class type")
        }
        value as String
    }

    /**
     * The same rule applies here: a missing or wrongly typed param argument throws on first read.
     */
    internal var param: Param by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("param")
        if (value != null && value !is Param) {
            throw ClassCastException("Property param has different class type")
        }
        value as Param
    }
        private set
    //endregion

    //region DI
    private val kodein = LateInitKodein()
    val parentKodein = LateInitKodein()
    val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    private val vm by kodein.instance<OpenBoxOrderVM>()
    override fun provideViewModel() = vm
    //endregion

    // region <== Fragment Lifecycle ==>
    /*** Provide kotlin-injection */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both container bases are set before super.onCreate, because the view model and router
        // resolve through them.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun getRetainedKodein(): Kodein {
        // LazyKodein postpones building, so parentCoordinatorEvent and param are read only on
        // first lookup.
        return LazyKodein {
            // Silent overrides are off, but the imported module may explicitly replace bindings
            // inherited from the parent.
            Kodein(allowSilentOverride = false) {
                extend(parentKodein)
                import(openBoxOrderDiModule(parentCoordinatorEvent, param), allowOverride = true)
            }
        }
    }

    /** Set principal values in this method */
    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        val orderItemModel: OrderItemModel = param.orderItemModel
        vm.orderModel.postValue(orderItemModel)
        // The empty observer only keeps orderId active for the fragment's lifecycle.
        vm.orderId.observe(this) {}
        vm.observeOrderToClose()
        binding?.openBoxBtn?.setOnClickListener {
            vibrate()
            binding?.openBoxBtn?.playAnimation()
            // When playback reaches the last frame (maxFrame truncated to Int), the frame is set
            // back to 0.
            binding?.openBoxBtn?.addAnimatorUpdateListener {
                if(binding?.openBoxBtn?.frame == binding?.openBoxBtn?.maxFrame?.toInt()) {
                    binding?.openBoxBtn?.frame = 0
                }
            }
            vm.openBox()
        }
        subscribeUi()
    }

    override fun assignViewModelToBinding(
        binding: ViewOrderOpenBoxBinding,
        viewModel: OpenBoxOrderVM
    ): ViewOrderOpenBoxBinding {
        binding.viewModel = viewModel
        return binding
    }

    override fun onResume() {
        // The button animation is stopped and rewound on resume and on pause, so it never resumes
        // mid-play.
        binding?.openBoxBtn?.cancelAnimation()
        binding?.openBoxBtn?.frame = 0
        super.onResume()
    }

    override fun onPause() {
        binding?.openBoxBtn?.cancelAnimation()
        binding?.openBoxBtn?.frame = 0
        super.onPause()
    }
    //endregion

    /** Set observers this method */
    private fun subscribeUi() {
        // Any change in loading rewinds the button to its first frame.
        vm.loading.observe(viewLifecycleOwner) {
            binding?.openBoxBtn?.frame = 0
        }
    }

    private fun vibrate() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists from API 26 (O). Older versions use the millisecond overload, and
        // both vibrate for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200);
        }
    }

    //region Models
    data class Param(val orderItemModel: OrderItemModel) : Serializable
    //endregion

    override fun getKodeinKey(): String = containerUuid
    override fun layoutId(): Int = R.layout.view_order_open_box
}
