/*
 * Shows an order's payment dialog with an optional QR image, watches the view model for that order
 * to finish, and dismisses itself when the view model emits a close event. Dependencies come from
 * two Kodein containers. parentKodein takes the closest parent container and supplies the
 * coordinator router. kodein is bound through InjectionManager, and getRetainedKodein extends the
 * parent with the terminal payment module. onCreate must assign both bases before vm or
 * parentCoordinatorEvent is first read.
 */
package ru.welratec.lunchbox.app.terminalpayment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import java.io.Serializable
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseDialogFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.databinding.ViewTerminalPaymentBinding
import ru.welratec.lunchbox.di.GlideApp
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class TerminalPaymentView : BaseDialogFragment<ViewTerminalPaymentBinding, TerminalPaymentVM>() {

    internal var param: Param by argument("param")
        private set
    private val containerUuid: String by argument("CONTAINER_UUID")
    private val kodein = LateInitKodein()
    internal val parentKodein = LateInitKodein()
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    /**
     * Resolved lazily from kodein on first access, so it works only after onCreate has set
     * kodein.baseKodein.
     */
    private val vm: TerminalPaymentVM by kodein.instance()

    override fun provideViewModel(): TerminalPaymentVM = vm

    override fun assignViewModelToBinding(binding: ViewTerminalPaymentBinding, viewModel: TerminalPaymentVM) = binding.apply {
        this.viewModel = viewModel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .also { it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        super.prepareUi(view, savedInstanceState)
        // orderId is nullable and is passed on as is.
        vm.observeFinishedOrder(param.orderId)
        // The image is loaded only when qrResource is non-null; otherwise the image view keeps its
        // layout state.
        param.qrResource?.let {
            GlideApp.with(binding.qrCodeImage)
                .load(it)
                .into(binding.qrCodeImage)
        }
        binding.closeBtn.bindClick { vm.close() }
        // dialog?.dismiss() does nothing if the dialog is already gone.
        vm.closeEvent.observe(viewLifecycleOwner) { dialog?.dismiss() }
    }

    // Stretches the dialog window to the full screen size.
    private fun setupWindowSize() {
        dialog?.let {
            val height = resources.displayMetrics.heightPixels
            val width = resources.displayMetrics.widthPixels
            it.window?.apply {
                attributes.width = (width * 1).toInt()
                attributes.height = (height * 1).toInt()
                // Reassigning the attributes makes the window apply the changed width and height.
                attributes = attributes
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
        parentKodein.baseKodein = getClosestParentKodein()
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after the dialog's window exists.
        setupWindowSize()
    }

    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)
                import(terminalPaymentDiModule(parentCoordinatorEvent, param), allowOverride = true)
            }
        }

    override fun getKodeinKey(): String
        = containerUuid

    override fun layoutId(): Int = R.layout.view_terminal_payment

    data class Param(
        val qrResource: String?,
        val orderId: Int?
    ) : Serializable
}
