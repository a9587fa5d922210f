/*
 * Hosts the home screen: a two-page ViewPager2 with the catalog and the orders pages, and over it
 * a second pager of product details that the view model fills and opens. onCreate binds the parent
 * and own Kodein before anything injected is read, because every injected field resolves lazily
 * from them. The coordinator is registered in onCreate and removed in onDestroy. The local
 * Cicerone navigator is attached only between onResume and onPause. prepareUi wires both pagers
 * and the clicks, hides the detail overlay, subscribes to the view model's LiveData and only then
 * starts its observers. A product id passed with OPEN_PRODUCT waits in productToOpen until the
 * first detailed list arrives.
 */
package ru.welratec.lunchbox.app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import java.io.Serializable

import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.factory2
import org.kodein.di.generic.instance

import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.databinding.ViewHomeBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.createFragment
import ru.welratec.lunchbox.ext.gone
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.BackButtonListener
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.navigation.screens.HomeScreens
import ru.welratec.lunchbox.ui.adapters.CategoryDetailedPageAdapter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Home container: a pager with the catalog page and the orders page under the home toolbar, and
 * on top of them the pager of product details opened from the catalog.
 */
class HomeView : BaseFragment<ViewHomeBinding, HomeVM>(),
    ChildKodeinProvider,
    BackButtonListener {

    /**
     * Launch argument, read back as param. orderId is used as the order to show on the orders page
     * and, with OPEN_PRODUCT, as the product id to open.
     */
    data class Param(
        val orderId: Int?,
        val action: OpenAction
    ) : Serializable

    enum class OpenAction { NONE, OPEN_ORDER, OPEN_PRODUCT }

    sealed class Events : CoordinatorEvent() {
        object OpenProfile : Events()
    }

    companion object {
        /**
         * Indices into homePager. DETAILED_STATE is the detailedProductsState value that shows the
         * details overlay.
         */
        private const val CATALOG_PAGE = 0
        private const val ORDERS_PAGE = 1
        private const val DETAILED_STATE = 3

        fun newInstance(param: Param): HomeView = createFragment(param)
    }

    // region ARGS

    private val param by argument<Param>("param")
    /**
     * Returned by getKodeinKey as this container's Kodein key.
     */
    private val containerUuid by argument<String>("CONTAINER_UUID")

    //endregion

    // region DI

    private val kodein = LateInitKodein()
    /**
     * Given closestParentKodein in onCreate. getRetainedKodein extends it, and
     * parentCoordinatorEvent resolves the parent's CoordinatorHolder through it, which is used as
     * a CoordinatorRouter.
     */
    internal val parentKodein = LateInitKodein()
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    private val coordinatorHolder: CoordinatorHolder by kodein.instance()
    private val coordinator: Coordinator by kodein.instance()
    private val localCicerone: Cicerone<Router> by kodein.instance()
    /**
     * Takes this fragment and the callback that is built in onCreateView, which sends
     * RootEvents.Finish to the parent.
     */
    private val navigatorFactory: (Fragment, () -> Unit) -> HomeNavigator by kodein.factory2()
    /**
     * Made in onCreateView and attached in onResume, which comes after the view is created, so it
     * is set by the time it is used.
     */
    private lateinit var navigator: HomeNavigator
    private val vm: HomeVM by kodein.instance()

    //endregion

    private var productToOpen: Int? = null

    override fun provideViewModel(): HomeVM = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bases are set before super.onCreate and before any injected field is read. Reading
        // coordinatorHolder or vm earlier would fail on a LateInitKodein that has no base.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
        // Undone by removeCoordinator in onDestroy.
        coordinatorHolder.setCoordinator(coordinator)
        // The product can be opened only once the detailed list has arrived.
        if (savedInstanceState == null && param.action == OpenAction.OPEN_PRODUCT) productToOpen = param.orderId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The finish callback goes through the parent's coordinator as RootEvents.Finish, not
        // through this container's navigation.
        navigator = navigatorFactory(this) { parentCoordinatorEvent.sendEvent(RootEvents.Finish) }
        return view
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        // Pages are made per position. 0 gives the catalog, and any other position gives the
        // orders pager for param.orderId; with getItemCount 2, that other position can only be 1.
        binding.homePager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == CATALOG_PAGE) HomeScreens.CatalogScreen.fragment
                else HomeScreens.OrdersPagerScreen(param.orderId).fragment
        }
        // Only on first creation. After a restore the pager keeps the page it was on, so forcing
        // ORDERS_PAGE again would override it. false jumps without a scroll animation.
        if (savedInstanceState == null && param.action == OpenAction.OPEN_ORDER) {
            binding.homePager.setCurrentItem(ORDERS_PAGE, false)
        }

        binding.vpCatalogDetails.adapter = CategoryDetailedPageAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Every page change is reported to the view model, including the ones set from
        // productDetailPosition through setCurrentItem.
        binding.vpCatalogDetails.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                vm.detailedPagedSelecred(position)
            }
        })
        binding.fadingContainer.ibtnClose.setOnClickListener { hideProductsDetailed() }
        binding.toolbarLayout.toolbar.setOnClickListener { vm.openProfile() }
        // The overlay starts hidden, and this also clears detailedProductsState. It must run
        // before subscribeUi, so that a value left from an earlier view does not reopen the
        // details.
        hideProductsDetailed()

        subscribeUi()

        vm.observeProductDetailClicks()
        vm.observeSwitchState()
        vm.observeOrdersCount()
        vm.observeDetailedProducts()
        vm.observeTokenChange()
        vm.getUserProfileName()
        vm.registerDeviceForUnAuth()
    }

    private fun subscribeUi() {
        vm.returnToOrdersPage.observe(viewLifecycleOwner) {
            binding.homePager.currentItem = if (it) ORDERS_PAGE else CATALOG_PAGE
        }
        vm.detailedProducts.observe(viewLifecycleOwner) {
            (binding.vpCatalogDetails.adapter as CategoryDetailedPageAdapter).setItems(it)
            // The adapter must hold the list before openProductDetailed can select a position in
            // it. productToOpen is cleared first, so a later list does not open the same product
            // again.
            productToOpen?.let { productId ->
                productToOpen = null
                vm.openProductDetailed(productId)
            }
        }
        vm.productDetailPosition.observe(viewLifecycleOwner) {
            binding.vpCatalogDetails.setCurrentItem(it, false)
        }
        vm.detailedProductsState.observe(viewLifecycleOwner) {
            // Any other value leaves the overlay as it is. Hiding only happens through
            // hideProductsDetailed.
            if (it == DETAILED_STATE) showProductsDetailed()
        }
        vm.currentProductDetail.observe(viewLifecycleOwner) {
            binding.fadingContainer.fadingTitle.text = it.title
            binding.fadingContainer.fadingIndicator.itemCount = it.indicatorSize
            binding.fadingContainer.fadingIndicator.currentIndex = it.indicatorIndex
        }
    }

    private fun showProductsDetailed() {
        binding.vpCatalogDetails.visible()
        binding.fadingContainer.root.visible()
        // The view model gets false while the details are shown and true once they are hidden.
        vm.saveProductsDetailedState(false)
    }

    private fun hideProductsDetailed() {
        binding.vpCatalogDetails.gone()
        binding.fadingContainer.root.gone()
        vm.saveProductsDetailedState(true)
        // The state is kept in a LiveData: cleared, it does not reopen the details when the view is made again.
        vm.detailedProductsState.value = null
    }

    override fun onResume() {
        super.onResume()
        // The navigator is attached only while the fragment is resumed. Cicerone's navigator
        // holder keeps commands sent through the router until a navigator is set.
        localCicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        localCicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        coordinatorHolder.removeCoordinator()
        super.onDestroy()
    }

    /**
     * Back first closes the product details; otherwise it is left to the activity.
     */
    override fun onBackPressed(): Boolean {
        // The detail pager's visibility serves as the open state of the overlay. true tells the
        // caller that the back press was used here.
        if (binding.vpCatalogDetails.visibility == View.VISIBLE) {
            hideProductsDetailed()
            return true
        }
        return false
    }

    /**
     * Parent bindings plus homeContainerDiModule, built with the parent router and the launch
     * param, which may override parent bindings. LazyKodein builds this only on first use.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(homeContainerDiModule(parentCoordinatorEvent, param), allowOverride = true)
        }
    }

    override val childKodein: Kodein
        get() = kodein

    override fun assignViewModelToBinding(binding: ViewHomeBinding, viewModel: HomeVM): ViewHomeBinding {
        binding.viewModel = viewModel
        return binding
    }

    override fun layoutId(): Int = R.layout.view_home

    override fun getKodeinKey(): String = containerUuid
}
