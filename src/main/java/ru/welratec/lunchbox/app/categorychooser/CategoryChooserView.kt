/*
 * A bottom sheet that lists menu categories and forwards the picked one to its view model. Each
 * instance gets a random container id, which keys its own dependency graph. That graph extends the
 * nearest parent graph and adds this screen's module. onCreate must bind both graphs before
 * anything resolves the view model. prepareUi then fills the adapter from the serialized param.
 */
package ru.welratec.lunchbox.app.categorychooser

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable
import java.util.UUID

import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance

import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseBottomSheetFragment
import ru.welratec.lunchbox.data.models.classes.CategoryItem
import ru.welratec.lunchbox.data.models.classes.MenuCategory
import ru.welratec.lunchbox.databinding.ViewCategoryChooserBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.MenuAdapter
import ru.welratec.lunchbox.ui.views.NestedRecyclerScrollFixTouchListener

class CategoryChooserView : BaseBottomSheetFragment<ViewCategoryChooserBinding, CategoryChooserVM>() {

    data class Param(val menu: List<MenuCategory>) : Serializable

    companion object {

        /**
         * The random id is stored in arguments, so it survives recreation and keeps one graph per
         * sheet instance. The caller still has to set param.
         */
        fun newInstance(): CategoryChooserView {
            return CategoryChooserView::class.java.newInstance().apply {
                arguments = bundleOf().apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
        }
    }

    /**
     * kodein and parentKodein stay unusable until onCreate assigns baseKodein to each.
     */
    private val kodein = LateInitKodein()
    private val parentKodein = LateInitKodein()
    override fun getKodeinKey(): String
        = containerUuid

    private val containerUuid: String by argument("CONTAINER_UUID")

    // A fresh lazy graph on each access: parent bindings plus this screen's module
    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)
                import(categoryChooserDiModule(parentCoordinatorEvent), true)
            }
        }
    /**
     * Resolved lazily as CoordinatorHolder from the parent graph, then exposed as a
     * CoordinatorRouter for this screen's module.
     */
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: CategoryChooserVM by kodein.instance()

    /**
     * Starts empty; prepareUi supplies the rows.
     */
    private val adapter by lazy {
        MenuAdapter(emptyList(), ::categoryClicked)
    }

    /**
     * Required argument, read in prepareUi to build the list.
     */
    private var param: Param by argument("param")

    override fun layoutId() = R.layout.view_category_chooser

    override fun provideViewModel(): CategoryChooserVM {
        return vm
    }

    override fun assignViewModelToBinding(binding: ViewCategoryChooserBinding, viewModel: CategoryChooserVM): ViewCategoryChooserBinding {
        binding.viewModel = viewModel
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned first because the retained graph extends parentKodein and its module reads
        // parentCoordinatorEvent from it.
        parentKodein.baseKodein = getClosestParentKodein()
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        // Both graphs are bound before the superclass setup, so vm can resolve from there on.
        super.onCreate(savedInstanceState)
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        super.prepareUi(view, savedInstanceState)
        binding.menu.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@CategoryChooserView.adapter
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // Throws if the divider drawable cannot be loaded.
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_list_divider)!!
            dividerItemDecoration.setDrawable(drawable)
            addItemDecoration(dividerItemDecoration)
            // Lets the vertical list scroll inside the sheet's own scrolling.
            addOnItemTouchListener(NestedRecyclerScrollFixTouchListener(NestedRecyclerScrollFixTouchListener.NestedScrollOrientation.VERTICAL))
        }

        // Flattens param.menu into adapter items on every view setup.
        adapter.setData(CategoryItem.convert(param.menu))
    }

    /**
     * Closes the sheet before handing the picked category to the view model.
     */
    private fun categoryClicked(item: CategoryItem) {
        dismiss()
        vm.categoryClicked(item)
    }

}
