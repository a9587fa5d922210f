/*
 * Fragment that shows one combo product, taken from a serialized Param argument, and lets the user
 * add it to the basket. Dependencies come from Kodein: parentKodein is bound to the nearest parent
 * container, and a retained container keyed by the container UUID argument extends it. The view
 * model is fed the combo in prepareUi, and its loading and clear-basket events drive a progress
 * bar and a confirmation dialog.
 */
package ru.welratec.lunchbox.app.combodetailedpage

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import java.io.Serializable
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.databinding.ViewComboDetailedPageBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.clickWithDebounce
import ru.welratec.lunchbox.ext.gone
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.startAnimationWithCallback
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class ComboDetailedPageView : BaseFragment<ViewComboDetailedPageBinding, ComboDetailedPageVM>() {

    private val kodein = LateInitKodein()

    internal val parentKodein = LateInitKodein()
    /**
     * Resolved lazily through parentKodein, so it can only be read after onCreate has set that
     * container's base.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private var param: Param by argument("param")

    data class Param(
        val combo: ProductDetailModel.RelativeModel
    ) : Serializable

    private val vm: ComboDetailedPageVM by kodein.instance()

    private val containerUuid: String by argument("CONTAINER_UUID")

    override fun provideViewModel() = vm
    override fun layoutId() = R.layout.view_combo_detailed_page
    override fun assignViewModelToBinding(binding: ViewComboDetailedPageBinding, viewModel: ComboDetailedPageVM) =
        binding.apply { this.viewModel = viewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before bindKodein, because the retained container built in getRetainedKodein extends
        // parentKodein and reads parentCoordinatorEvent from it.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun getRetainedKodein() = LazyKodein {
        Kodein {
            // The true flag lets this module's bindings override any matching ones inherited from
            // the parent.
            extend(parentKodein)
            import(comboDetailedPageDiModule(parentCoordinatorEvent), true)
        }
    }

    /**
     * Keying by the container UUID ties the retained container to that argument rather than to a
     * fragment instance.
     */
    override fun getKodeinKey() = containerUuid

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        vm.loadData(param.combo)
        binding.addToCart.clickWithDebounce {
            // The first lambda hides the price text and the trailing one shows it again, so the
            // two never appear together.
            binding.ivPriceAnimComboDetailed.startAnimationWithCallback({
                binding.twPriceComboDetailed.invisible()
            }) {
                binding.twPriceComboDetailed.visible()
            }
            vm.incrementClicked(param.combo.id)
        }
        vm.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.visible()
            } else {
                // Gone rather than invisible, so the bar releases its layout space when loading
                // ends.
                binding.progressBar.gone()
            }
        }

        vm.clearBasketDialog.observe(viewLifecycleOwner) {
            AlertDialog.Builder(context)
                .setTitle("")
                .setMessage("В корзине могут быть только товары добавленные одним способом")
                .setPositiveButton("Очистить корзину") { di, _ ->
                    vm.clearBasketAndIncrementClicked(it)
                    di.cancel()
                }
                .setNegativeButton("Отмена") { di, _ ->
                    di.cancel()
                }
                .show()
        }
    }

}
