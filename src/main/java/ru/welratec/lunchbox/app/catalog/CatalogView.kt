/*
 * Shows a fragment with a scrolling catalog list, a bottom sheet for the basket total, two
 * floating buttons and a one-time spotlight hint, all driven by CatalogVM. The view model and
 * coordinator are resolved from two Kodein containers that onCreate must fill before any delegated
 * property is read. prepareUi wires the clicks, sizes the bottom sheet, attaches the adapter and
 * then calls subscribeUi. subscribeUi turns each LiveData emission into adapter updates,
 * visibility changes, scrolling or dialogs. The overlay binding for the spotlight is inflated in
 * onCreateView and released in onDestroy.
 */
package ru.welratec.lunchbox.app.catalog

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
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
import ru.welratec.lunchbox.ext.margin
import ru.welratec.lunchbox.data.models.intefaces.MenuCategoryItem
import ru.welratec.lunchbox.databinding.TargetSpotlightCatalogBinding
import ru.welratec.lunchbox.databinding.ViewCatalogBinding
import ru.welratec.lunchbox.ext.BundleExtractorDelegate
import ru.welratec.lunchbox.ext.dpToPx
import ru.welratec.lunchbox.ext.gone
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.toggleVisibility
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.CatalogAdapter
import ru.welratec.lunchbox.ui.adapters.base.BaseLoadMoreDelegateAdapter
import ru.welratec.lunchbox.ui.views.VerticalListTopBottomSpaceDecoration

class CatalogView : BaseFragment<ViewCatalogBinding, CatalogVM>() {

  companion object {
    /**
     * The instance is created by reflection, and each one gets a fresh random UUID under
     * "CONTAINER_UUID", so two catalog fragments never share a Kodein key.
     */
    fun newInstance(): CatalogView =
      CatalogView::class.java.newInstance().apply {
        arguments = bundleOf().apply {
          putString("CONTAINER_UUID", UUID.randomUUID().toString())
        }
      }
  }

  /**
   * Read from the arguments on access; with the argument absent the reader falls back to null.
   */
  private val containerUuid: String by BundleExtractorDelegate(StringArgumentReader("CONTAINER_UUID", null))

  /**
   * Both containers stay empty until onCreate assigns baseKodein, so vm and parentCoordinatorEvent
   * must not be touched before then.
   */
  private val kodein = LateInitKodein()
  private val parentKodein = LateInitKodein()

  /**
   * Resolved from the parent container as a CoordinatorHolder and used through its
   * CoordinatorRouter type.
   */
  private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

  private lateinit var bottomSheetBehaviorBasketTotal: BottomSheetBehavior<RelativeLayout>

  data class Param(
    val id: Int,
  ) : Serializable

  private val vm: CatalogVM by kodein.instance()

  override fun provideViewModel(): CatalogVM = vm

  /**
   * Created lazily with empty data, and the list is filled later by the catalogList observer; the
   * three product callbacks all forward the position and product id to the same productClicked
   * call.
   */
  private val adapter: CatalogAdapter by lazy {
    CatalogAdapter(
      emptyList(),
      { vm.loadAndOpenRestaurants() },
      { position, product -> vm.productClicked(position, product.id) },
      { position, product -> vm.productClicked(position, product.id) },
      { position, product -> vm.productClicked(position, product.id) },
      { url -> vm.productionLinkClicked(url) },
      { productId -> vm.incrementClicked(productId) }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Log.d(this::class.java.name, "onCreate: ")
    // The parent is set first because getRetainedKodein extends parentKodein and reads
    // parentCoordinatorEvent from it.
    parentKodein.baseKodein = closestParentKodein
    kodein.baseKodein = InjectionManager.instance.bindKodein(this)
    super.onCreate(savedInstanceState)
  }

  /**
   * The module is imported with allowOverride, so its bindings replace same-typed bindings
   * inherited from the parent container.
   */
  override fun getRetainedKodein(): Kodein = LazyKodein {
    Kodein {
      extend(parentKodein)
      import(comboMainDiModule(parentCoordinatorEvent), allowOverride = true)
    }
  }


  private var spotlightLayout: TargetSpotlightCatalogBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val rootView = super.onCreateView(inflater, container, savedInstanceState)
    // A throwaway FrameLayout is passed with attachToRoot false, so layout params are generated
    // while the view stays detached until Spotlight uses it as an overlay.
    spotlightLayout = TargetSpotlightCatalogBinding.inflate(inflater, FrameLayout(requireContext()), false)

    return rootView
  }

  override fun prepareUi(view: View, savedInstanceState: Bundle?) {

    binding.fabMenu.bindClick {

      // The first visible row decides which category is marked current in the menu.
      val currentPosition = (binding.catalogList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

      // Rows that are not MenuCategoryItem, or whose info is null, are dropped; e.g. data
      // [category, product, category] with first visible 2 yields two entries with catalogPosition
      // 0 and 2, the second with isCurrent true.
      val menuList = adapter.data.mapIndexedNotNull { index, item ->
        (item as? MenuCategoryItem)?.getMenuCategoryInfo()?.apply {
          this.catalogPosition = index
          isCurrent = index == currentPosition
        }
      }
      vm.openMenu(menuList)
    }
    binding.fabQrScanner.bindClick {
      vm.showBarcodeScanner()
    }
    binding.orderPriceBottomSheet.basketSheetButton.setOnClickListener {
      vm.openBasket()
    }
    // This must come before subscribeUi, since the basketTotalInfo observer writes to the lateinit
    // bottomSheetBehaviorBasketTotal.
    initBottomSheet(view)
    vm.initBasket()

    binding.catalogList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    binding.catalogList.adapter = adapter
    // Adds 70dp of spacing to the list.
    binding.catalogList.addItemDecoration(VerticalListTopBottomSpaceDecoration(70.dpToPx(), false, true))

    vm.getStickers()

    // Subscribed last, once the adapter and bottom-sheet behavior already exist.
    subscribeUi()
  }

  override fun onDestroy() {
    super.onDestroy()
    spotlightLayout = null
  }

  private fun subscribeUi() {

    vm.showSpotlight.observe(viewLifecycleOwner, {
      if (it) {
        // The hint is shown only for a true emission while the overlay binding still exists.
        if (spotlightLayout?.root != null) {
          //set anchor after layout update catalogList
          binding.catalogList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
              v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
              oldBottom: Int
            ) {
              // With no children at this layout pass, wait for the next one.
              val anchor = binding.catalogList.children.firstOrNull() ?: return  //first catalog item
              // Removed before building, so each emission starts the spotlight once.
              v?.removeOnLayoutChangeListener(this)
              val target = Target.Builder()
                .setAnchor(anchor)
                .setShape(RoundedRectangle(anchor.measuredHeight + 20f.dpToPx(), anchor.measuredWidth.toFloat(), 40f.dpToPx()))
                .setOverlay(spotlightLayout?.root!!)
                .build()

              //translate spotlight content view to anchor y
              spotlightLayout?.layoutSpotlightCatalog?.root?.y = target.anchor.y

              // Assumes the host is an Activity.
              val spotlight = Spotlight.Builder(activity as Activity)
                .setTargets(target)
                .setBackgroundColor(R.color.spotlightScrim)
                .setDuration(1000L)
                .setAnimation(DecelerateInterpolator(2f))
                .build()

              spotlight.start()

              // The overlay's OK button ends the spotlight.
              spotlightLayout?.layoutSpotlightCatalog?.okBtn?.bindClick {
                spotlight.finish()
              }

            }

          })

        }
      }
    })
    vm.nextPageLoading.observe(viewLifecycleOwner, {
      (binding.catalogList.adapter as? BaseLoadMoreDelegateAdapter<*>)?.toggleLoadMore(it)
    })

    vm.currentScrollPos.observe(viewLifecycleOwner, {
      binding.catalogList.smoothScrollToPosition(it)
    })

    vm.basketTotalInfo.observe(viewLifecycleOwner, {

      // Sheet state and button visibility both follow showTotalInfo; invisible keeps the button's
      // space while hidden.
      if (it.showTotalInfo()) bottomSheetBehaviorBasketTotal.state = BottomSheetBehavior.STATE_EXPANDED
      else bottomSheetBehaviorBasketTotal.state = BottomSheetBehavior.STATE_HIDDEN
      if (it.showTotalInfo())
        binding.orderPriceBottomSheet.basketSheetButton.visible()
      else
        binding.orderPriceBottomSheet.basketSheetButton.invisible()
    })

    vm.isSumProgressLoading.observe(viewLifecycleOwner, { isProgressShown ->
      binding.orderPriceBottomSheet.priceProgress.run { if (isProgressShown) visible() else gone() }
    })

    vm.catalogList.observe(viewLifecycleOwner, {
      adapter.setData(it)
    })

    vm.loading.observe(viewLifecycleOwner, { loading: Boolean ->
      if (loading) {
        binding.progressBar.visible()
      } else {
        binding.progressBar.gone()
      }
    })

    // Only a true value opens the confirmation dialog.
    vm.restaurantChanged.observe(viewLifecycleOwner, { isRestaurantChanged ->
      if (isRestaurantChanged) showClearBasketDialog()
    })

    vm.isBasketVisible.observe(viewLifecycleOwner, { isBasketVisible ->
      binding.orderPriceBottomSheet.root.toggleVisibility(isBasketVisible)
    })

    vm.stockNotAvailEvent.observe(viewLifecycleOwner, { stockNotAvail ->
      if (stockNotAvail)
        // A false value is ignored.
        AlertDialog.Builder(requireContext())
          .setTitle("Заказ не удалось добавить")
          .setMessage("Количество товаров на складе изменилось")
          .setNegativeButton("Закрыть") { dialogInterface, _ -> dialogInterface.cancel() }
          .show()
    })

    vm.stockLeftoverEvent.observe(viewLifecycleOwner, { stockLeftover ->
      AlertDialog.Builder(requireContext())
        .setTitle(resources.getString(R.string.oops1))
        .setMessage("На складе осталось $stockLeftover единиц данного товара")
        .setMessage(resources.getString(R.string.leftover_alert_subtitle).format(stockLeftover))
        .setNegativeButton("Закрыть") { dialogInterface, _ -> dialogInterface.cancel() }
        .show()
    })

    // The positive button clears the basket and then retries the increment for the same stuffId.
    vm.clearBasketDialog.observe(viewLifecycleOwner, { stuffId ->
      AlertDialog.Builder(requireContext())
        .setTitle("")
        .setMessage("В корзине могут быть только товары добавленные одним способом")
        .setPositiveButton("Очистить корзину") { dialogInterface, _ ->
          vm.clearBasketAndIncrementClicked(stuffId)
          dialogInterface.cancel()
        }
        .setNegativeButton("Отмена") { dialogInterface, _ -> dialogInterface.cancel() }
        .show()
    })
  }

  /**
   * Confirming calls changeRestaurant; cancelling leaves the restaurant unchanged.
   */
  private fun showClearBasketDialog() {
    AlertDialog.Builder(requireContext())
      .setMessage("При смене ресторана корзина будет очищена. Продолжить?")
      .setNegativeButton("Отменить") { dialogInterface, _ -> dialogInterface.cancel() }
      .setPositiveButton("Продолжить") { _, _ ->
        vm.changeRestaurant()
      }.show()
  }

  private fun initBottomSheet(view: View) {

    bottomSheetBehaviorBasketTotal = BottomSheetBehavior.from(binding.orderPriceBottomSheet.orderPriceBottomSheet)
    // Starts expanded until the first basketTotalInfo emission decides the state.
    bottomSheetBehaviorBasketTotal.state = BottomSheetBehavior.STATE_EXPANDED

    val btnLayoutParams = binding.orderPriceBottomSheet.root.layoutParams
    // The width is whatever space is left between the two FABs; e.g. screen 1080px, FABs 168px
    // each, margin 32px gives 1080 − 168 − 168 − 64 = 680px.
    btnLayoutParams.width =
      (resources.displayMetrics.widthPixels - binding.fabMenu.layoutParams.width - binding.fabQrScanner.layoutParams.width) - (requireContext().resources.getDimension(
        R.dimen.margin_h1_1
      ).toInt()) * 2
    binding.orderPriceBottomSheet.root.layoutParams = btnLayoutParams
    // The left margin is one FAB width plus one margin, 200px in the example above, so the sheet
    // starts just right of fabMenu.
    binding.orderPriceBottomSheet.root.margin(left = binding.fabMenu.layoutParams.width + (requireContext().resources.getDimension(
      R.dimen.margin_h1_1
    ).toInt()))
  }

  override fun getKodeinKey(): String {
    // The per-instance UUID created in newInstance.
    return containerUuid
  }

  override fun layoutId() = R.layout.view_catalog

  override fun assignViewModelToBinding(binding: ViewCatalogBinding, viewModel: CatalogVM): ViewCatalogBinding {
    binding.viewModel = viewModel
    return binding
  }
}
