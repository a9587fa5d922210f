/*
 * Shows a horizontal pager of related combos that opens at the combo passed in Param, with a
 * toolbar title and an indicator that follow the current page. onCreate wires two Kodein
 * containers: parentKodein comes from the nearest parent, and kodein comes from InjectionManager.
 * The retained container extends the parent and adds this screen's module. The view model is
 * resolved from kodein and also assigned to the binding. prepareUi sets up the pager before
 * loading items and jumping to the start page.
 */
package ru.welratec.lunchbox.app.combodetailed

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import java.io.Serializable
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.data.models.classes.ComboProductItem
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.databinding.ViewComboDetailedBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.ComboDetailedAdapter
import ru.welratec.lunchbox.ui.views.HorizontalListStartEndSpaceDecoration

class ComboDetailedView : BaseFragment<ViewComboDetailedBinding, ComboDetailedVM>() {

    override val statusBarId: Int? = R.color.combo_detailed_status_bar

    /**
     * The view model is resolved from this container, so it has to be assigned before vm is first
     * read.
     */
    private val kodein = LateInitKodein()

    internal val parentKodein = LateInitKodein()
    /**
     * Resolved lazily from the parent's CoordinatorHolder binding and passed into this screen's
     * module, so close events go through the parent's coordinator.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private var param: Param by argument("param")
    private val vm by kodein.instance<ComboDetailedVM>()
    private val containerUuid: String by argument("CONTAINER_UUID")

    private var _comboDetailedAdapter: ComboDetailedAdapter? = null
    /**
     * Built with the fragment's child FragmentManager and lifecycle on first access, and cleared
     * in onDestroyView, so each new view gets a fresh adapter.
     */
    private val comboDetailedAdapter: ComboDetailedAdapter
        get() {
            if (_comboDetailedAdapter == null) {
                _comboDetailedAdapter = ComboDetailedAdapter(
                    childFragmentManager,
                    lifecycle
                )
            }
            return _comboDetailedAdapter ?: throw AssertionError("Set to null by another thread")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both containers are assigned before super.onCreate, so anything that resolves vm,
        // parentCoordinatorEvent or the retained container from that point finds them set.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbarLayout.toolbarCloseButton.bindClick { vm.closeButton() }
            comboIndicator.setItemCount(param.combos.size)
        }
        // The adapter and page callback are attached before the items are loaded and the start
        // page is selected.
        setupViewPager(view)
        // -1 when the selected combo is not in the list
        val position = param.combos.indexOf(
            param.combos.find { it.id == param.combo.id }
        )
        comboDetailedAdapter.setItems(param.combos)
        // Passing false jumps without animation to the combo the screen was opened for; for
        // example, the third of five combos is position 2.
        binding.combosDetailedPager.setCurrentItem(position, false)
    }

    private fun setupViewPager(view: View) {
        val viewPager = binding.combosDetailedPager
        viewPager.adapter = comboDetailedAdapter
        // Keeps up to three pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 3
        viewPager.addItemDecoration(HorizontalListStartEndSpaceDecoration(20, 40))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so on page 0 of five combos the title is formatted
                // with 1 and 5.
                binding.toolbarLayout.titleComboDetailed.text = viewPager.resources
                    .getString(R.string.combo_detailed_title)
                    .format(position + 1, param.combos.size)
                binding.comboIndicator.setCurrentIndex(position)
            }
        })
    }

    override fun onDestroyView() {
        // Releases the adapter together with the view; the getter builds a new one when the next
        // view is prepared.
        _comboDetailedAdapter = null
        super.onDestroyView()
    }

    override val statusBarIdOnDestroy: Int? = R.color.main_background

    override fun layoutId(): Int = R.layout.view_combo_detailed

    override fun assignViewModelToBinding(
        binding: ViewComboDetailedBinding,
        viewModel: ComboDetailedVM
    ): ViewComboDetailedBinding = binding.apply { this.viewModel = viewModel }

    override fun provideViewModel(): ComboDetailedVM = vm

    override fun getKodeinKey(): String
        = containerUuid

    /**
     * Built on first access. It extends the parent container and imports this screen's module with
     * overriding allowed, so the module's ComboDetailedVM binding takes precedence over any
     * inherited one.
     */
    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)
                import(comboDetailedDiModule(parentCoordinatorEvent), allowOverride = true)
            }
        }

    /**
     * Serializable so it can travel as a fragment argument; the id of combo picks the starting
     * page within combos.
     */
    data class Param(
        val combo: ComboProductItem,
        val combos: List<ProductDetailModel.RelativeModel>
    ) : Serializable
}
