/*
 * A fragment screen shows a pending order at a terminal and lets the user open its box. onCreate
 * attaches two Kodein containers: the parent one supplies the coordinator, and this fragment's own
 * one supplies the view model. prepareUi pushes the order into the view model and starts watching
 * for the order to close. It then shows either the animated open-box button, when payment is
 * confirmed, or the next button with its description. Tapping the open-box button vibrates, plays
 * the animation and asks the view model to open the box.
 */
package ru.welratec.lunchbox.app.order.pending.openboxterminal

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import java.io.Serializable
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.databinding.ViewTerminalOrderOpenBoxBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.toggleVisibility
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class OpenBoxTerminalOrderView : BaseFragment<ViewTerminalOrderOpenBoxBinding, OpenBoxTerminalOrderVM>() {

    override fun layoutId(): Int = R.layout.view_terminal_order_open_box

    private val containerUuid: String by argument("CONTAINER_UUID")

    /**
     * The injection scope is keyed by the container UUID argument.
     */
    override fun getKodeinKey(): String
        = containerUuid

    override fun provideViewModel(): OpenBoxTerminalOrderVM = vm

    /**
     * The container is built lazily, so the module is only created on first use, after onCreate
     * has set parentKodein. It extends the parent bindings, and allowOverride lets the module
     * replace them.
     */
    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)
                import(openBoxTerminalOrderDiModule(parentCoordinatorEvent, param), allowOverride = true)
            }
        }

    private val kodein = LateInitKodein()
    private val parentKodein = LateInitKodein()
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    private val vm: OpenBoxTerminalOrderVM by kodein.instance()

    private var param: Param by argument("param")

    /**
     * The delegated properties above read these two containers, so both are assigned before
     * super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        vm.orderModel.postValue(param.orderItemModel)
        vm.observeOrderToClose()

        binding.btnNext.bindClick {
            vm.handleBtnNextClick()
        }

        // Exactly one path is shown: with confirmed payment only the open-box button is visible,
        // otherwise only the next button and its description are.
        binding.openBoxBtn.toggleVisibility(param.isPaymentConfirmed)
        binding.btnNext.toggleVisibility(!param.isPaymentConfirmed)
        binding.openBoxOrderDescr.toggleVisibility(!param.isPaymentConfirmed)

        binding.openBoxBtn.setOnClickListener {
            vibrate()
            binding.openBoxBtn.playAnimation()
            // Rewind to the first frame once the animation reaches its last frame
            binding.openBoxBtn.addAnimatorUpdateListener {
                if (binding.openBoxBtn.frame == binding.openBoxBtn.maxFrame.toInt()) {
                    binding.openBoxBtn.setFrame(0)
                }
            }
            vm.openBox()
            subscribeUi()
        }
    }

    /**
     * The animation is stopped and rewound on resume and pause, so the button never reappears on a
     * mid-animation frame.
     */
    override fun onResume() {
        binding.openBoxBtn.cancelAnimation()
        binding.openBoxBtn.setFrame(0)
        super.onResume()
    }

    override fun onPause() {
        binding.openBoxBtn.cancelAnimation()
        binding.openBoxBtn.setFrame(0)
        super.onPause()
    }

    /**
     * Loading is only observed from the first tap on. Each change rewinds the button to frame 0.
     */
    private fun subscribeUi() {
        vm.loading.observe(viewLifecycleOwner) {
            binding.openBoxBtn.setFrame(0)
        }
    }

    override fun assignViewModelToBinding(binding: ViewTerminalOrderOpenBoxBinding,
                                          viewModel: OpenBoxTerminalOrderVM)
            : ViewTerminalOrderOpenBoxBinding {
        binding.viewModel = viewModel
        return binding
    }

    @Suppress("DEPRECATION")
    private fun vibrate() {
        val vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect requires API 26 (O), so older devices fall back to the deprecated
        // duration-only call that the suppression covers. Both branches vibrate for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(
                /* milliseconds = */  200,
                /* amplitude = */  VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }
    }

    /**
     * The class is Serializable so it can be stored as the "param" fragment argument.
     */
    data class Param(
        val orderItemModel: OrderItemModel,
        val isPaymentConfirmed: Boolean
    ) : Serializable
}
