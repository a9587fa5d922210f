/*
 * Shows a product's detail screen as a fragment whose view model comes from a Kodein container
 * kept under this instance's UUID argument. onCreate attaches the nearest parent container and
 * then the retained one, both before the base fragment's own setup. prepareUi loads the product
 * from the Param argument, binds the close and add-to-cart clicks, and observes view-model data to
 * enable the button and to ask for basket clearing.
 */
package ru.welratec.lunchbox.app.qrproductdetailed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.databinding.ViewQrProductDetailedBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.clickWithDebounce
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.startAnimationWithCallback
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class QrProductDetailedView : BaseFragment<ViewQrProductDetailedBinding, QrProductDetailedVM>() {

    private val kodein = LateInitKodein()
    private val parentKodein = LateInitKodein()
    /**
     * Resolved lazily from parentKodein, so it is only usable after onCreate assigns
     * parentKodein.baseKodein.
     */
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    private var param: Param by argument("param")
    private val vm: QrProductDetailedVM by kodein.instance()
    override fun provideViewModel() = vm
    override fun assignViewModelToBinding(
        binding: ViewQrProductDetailedBinding,
        viewModel: QrProductDetailedVM
    ) = binding.apply {
        this.viewModel = viewModel
    }


    /**
     * The retained container is keyed by the per-instance UUID, so each fragment created by
     * newInstance gets its own container.
     */
    override fun getKodeinKey(): String = containerUuid
    private val containerUuid: String by argument("CONTAINER_UUID")
    /**
     * Builds a child of the parent container that adds the screen's module, which receives the
     * parent router and the Param.
     */
    override fun getRetainedKodein() = LazyKodein {
        Kodein(allowSilentOverride = false) {
            extend(parentKodein)
            import(qrProductDetailedDiModule(parentCoordinatorEvent, param), true)
        }
    }

    override fun layoutId() = R.layout.view_qr_product
    override fun onCreate(savedInstanceState: Bundle?) {
        // parentKodein is assigned first because the retained container extends it and takes the
        // router from it; both happen before super.onCreate.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        vm.loadData(param.product)
        binding.closeBtn.bindClick { vm.close() }
        // The price text is hidden only while the price animation runs. The increment is sent
        // right after the animation starts, not when it ends.
        binding.addToCart.clickWithDebounce {
            binding.ivPriceAnimDetailed.startAnimationWithCallback(
                onAnimationStart = {
                    binding.twPriceDetailed.invisible()
                },
                onAnimationEnd = {
                    binding.twPriceDetailed.visible()
                }
            )
            vm.incrementClicked(param.product.id)
        }
        vm.isPriceBtnAvailable.observe(viewLifecycleOwner, Observer { isAvailable ->
            binding.addToCart.isEnabled = isAvailable
        })

        vm.productDetailData.observe(viewLifecycleOwner, Observer {

        })

        // Shown when the view model asks for the basket to be cleared. Confirming clears it and
        // retries the increment; cancelling only closes the dialog.
        vm.clearBasketDialog.observe(viewLifecycleOwner, Observer { data ->
            AlertDialog.Builder(context)
                .setTitle("")
                .setMessage("Прежде чем добавить товары на линии раздачи необходимо очистить корзину")
                .setPositiveButton("Очистить корзину") { dialogInterface, _ ->
                    vm.clearBasketAndIncrementClicked()
                    dialogInterface.cancel()
                }
                .setNegativeButton("Отмена") { dialogInterface, _ -> dialogInterface.cancel() }
                .show()
        })

    }

    /**
     * Serializable so it can be stored in the fragment's arguments bundle.
     */
    data class Param(
        val product: ProductDetailModel
    ) : Serializable

    companion object {
        /**
         * Sets only the container key, a fresh random UUID for each call.
         */
        fun newInstance() = QrProductDetailedView().apply {
            arguments = bundleOf().apply {
                putString("CONTAINER_UUID", UUID.randomUUID().toString())
            }
        }
    }
}
