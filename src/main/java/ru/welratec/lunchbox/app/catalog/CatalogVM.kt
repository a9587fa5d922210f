/*
 * Backs the catalog screen: it loads the catalog for the restaurant stored in PrefsManager, turns
 * its categories into card rows under a restaurant address row, and then refreshes the basket
 * total from the server when a basket id exists. Basket totals come from local edits, server
 * replies and basket clearing, and each writes basketTotalInfo with a flag telling whether the
 * figure is local. Navigation leaves as RootEvents through CoordinatorRouter. Results such as a
 * chosen restaurant, a menu scroll position or a scanned product come back through ResultHelper
 * subjects and a barcode listener keyed by a per-instance id. initBasket starts the loading and
 * the basket observers.
 */
package ru.welratec.lunchbox.app.catalog

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BasePaginationViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.interactors.SummaryInfoInteractor
import ru.welratec.lunchbox.data.listeners.BarcodeScannerSuccessListener
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.ProductsManager
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.data.models.classes.BasketInfo
import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.classes.MenuCategory
import ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem
import ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem
import ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem
import ru.welratec.lunchbox.data.models.classes.ProductCardsLargeItem
import ru.welratec.lunchbox.data.models.classes.ProductCardsMiddleItem
import ru.welratec.lunchbox.data.models.classes.ProductCardsSmallItem
import ru.welratec.lunchbox.data.models.classes.RestaurantAddressItem
import ru.welratec.lunchbox.data.models.classes.basket.BasketModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPromoItemViewModel
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantOpeningTimeModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.util.livedata.LiveEvent

class CatalogVM(
        private val coordinatorRouter: CoordinatorRouter,
        private val catalogInteractor: CatalogInteractor,
        private val basketInteractor: BasketInteractor,
        private val summaryInfoInteractor: SummaryInfoInteractor,
        private val productsManager: ProductsManager,
        private val resultHelper: ResultHelper,
        private val prefsManager: PrefsManager,
        private val barcodeScannerSuccessListener: BarcodeScannerSuccessListener
) : BasePaginationViewModel() {

    /**
     * Written only by updateOrderInfoByLocal, with the flag true, and by updateOrderInfoByServer,
     * with the flag false.
     */
    val basketTotalInfo = MutableLiveData<BasketTotalInfoViewModel>()
    /**
     * True while a locally computed total waits for a server figure. Server updates clear it.
     */
    val isSumProgressLoading = MutableLiveData<Boolean>(false)
    val currentRestaurantOpeningTimes = MutableLiveData<Map<Int, RestaurantOpeningTimeModel?>>()

    val catalogList = MutableLiveData<List<IListItem>>()

    /**
     * transform always puts the restaurant row first, so a size of 1 means no category produced a
     * card row, for example an empty catalog.
     */
    val restaurantPlaceholderVisible = Transformations.map(catalogList) {
        it.size < 2
    }

    /**
     * Fed by the currentPositionResult subscription made in openMenu.
     */
    val currentScrollPos = MutableLiveData<Int>()

    /**
     * Assigned only when the restaurant chooser returns a result. changeRestaurant reads it, so
     * calling it before any choice throws UninitializedPropertyAccessException.
     */
    lateinit var selectedRestaurant: AddressItem
    /**
     * Registered in compositeDisposable so the current chooser subscription is disposed with the
     * view model. Each set() disposes the one before it.
     */
    private val chooserResultDisposable = SerialDisposable().also { compositeDisposable.add(it) }
    val restaurantChanged = LiveEvent<Boolean>()

    val stockLeftoverEvent = LiveEvent<Int>()
    val stockNotAvailEvent = LiveEvent<Boolean>()

    val isBasketVisible = LiveEvent<Boolean>()

    val clearBasketDialog = LiveEvent<Long>()

    val showSpotlight = LiveEvent<Boolean>()

    /**
     * A random key per instance, so scanner results sent under this key reach only this view
     * model's listener. clearEvent removes the listener by the same key.
     */
    private val QRCODE_ADD_PRODUCT_CODE = UUID.randomUUID().toString()

    init {
        // Seeds the opening times from the stored restaurant before
        // tryToUpdateRestaurantOpeningTimes can refresh them.
        currentRestaurantOpeningTimes.postValue(prefsManager.selectedRestaurant.restaurantOpeningTimes)
        barcodeScannerSuccessListener.addListener(QRCODE_ADD_PRODUCT_CODE) {
            handleQrCode(it.productGuid)
        }
    }

    override fun clearEvent() {
        super.clearEvent()
        // Drops the listener registered in init, so later scans no longer call handleQrCode on
        // this instance.
        barcodeScannerSuccessListener.removeListener(QRCODE_ADD_PRODUCT_CODE)

    }

    fun openMenu(categories: List<MenuCategory>) {
        // Forwards positions chosen in the menu into currentScrollPos. The subscription lasts
        // until compositeDisposable is cleared.
        compositeDisposable.add(
                resultHelper.currentPositionResult.subscribe {
                    currentScrollPos.update(it)
                }
        )

        coordinatorRouter.sendEvent(RootEvents.OpenMenu(categories))
    }

    fun openBasket() {
        coordinatorRouter.sendEvent(RootEvents.OpenBasket(false))
    }

    fun productClicked(categoryId: Long, productId: Long) {
        // Converts the id to Int, asks ProductsManager for the product's position in the detailed
        // list, and publishes it for whoever shows product details.
        resultHelper.catalogProductClicked.onNext(
                productsManager.getProductDetailPositionById(productId.toInt())
        )
    }

    fun productionLinkClicked(link: String?) {
        // A null link opens nothing.
        link?.let {
            coordinatorRouter.sendEvent(RootEvents.WebBrowser(it))
        }
    }

    fun getCatalog() {
        // Loads the catalog first and then the basket total; see loadBasketAfterCatalog.
        loadBasketAfterCatalog()
    }

    fun showBarcodeScanner() {
        coordinatorRouter.sendEvent(RootEvents.OpenBarcodeScannerScreen(QRCODE_ADD_PRODUCT_CODE))
    }

    fun getStickers() {
        // Stickers are fetched once; after ProductsManager reports them loaded, later calls return
        // here.
        if (productsManager.isStickersLoaded()) {
            return
        }
        loadStickers()
    }

    fun changeRestaurant() {
        // The restaurant is saved, and the catalog reloaded, only after the basket is cleared
        // successfully. On error, the old restaurant stays and the error is printed.
        compositeDisposable.add(
                clearBasket().doOnSuccess { saveSelectedRestaurant(selectedRestaurant) }
                        .subscribe({}, { it.printStackTrace() })
        )
    }

    /**
     * Maps each category by isAction and orientation: action plus "horizontal" gives a large row,
     * non-action plus "horizontal" a middle row, non-action plus "vertical" a small row. Any other
     * combination is dropped. Example: [action horizontal, plain vertical, action vertical] gives
     * [RestaurantAddressItem, large row, small row]. The restaurant row requires a non-null
     * selectedRestaurant id; a null id throws.
     */
    private fun transform(list: List<CategoryModel>): List<IListItem> {
        val items = mutableListOf<IListItem>()
        list.forEach {
            if (it.isAction && it.orientation == "horizontal") {
                // Cards take the stickers ProductsManager holds at this moment, so stickers loaded
                // later appear only after the catalog is transformed again.
                val items_action = it.products.map { product ->
                    ProductCardLargeItem.convert(product, productsManager.stickers)
                }
                items.add(ProductCardsLargeItem(it.id, it.title, items_action))
            } else if (!it.isAction && it.orientation == "horizontal") {
                val items_middles = it.products.map { product ->
                    ProductCardMiddleItem.convert(product, productsManager.stickers)
                }
                items.add(ProductCardsMiddleItem(it.id, it.title, items_middles))

            } else if (!it.isAction && it.orientation == "vertical") {
                val items_smalls = it.products.map { product ->
                    ProductCardSmallItem.convert(product, productsManager.stickers)
                }
                items.add(ProductCardsSmallItem(it.id, it.title, items_smalls.toMutableList()))
            }
        }

        // add restaurant item on list top
        items.add(
                0,
                RestaurantAddressItem(
                        id = prefsManager.selectedRestaurant.id!!,
                        title = prefsManager.selectedRestaurant.title ?: "",
                        address = prefsManager.selectedRestaurant.addressText ?: ""
                )
        )

        return items
    }

    /**
     * Loads the product detail for the scanned guid with the loading indicator shown, then opens
     * the detailed screen. Failures are only printed.
     */
    private fun handleQrCode(productGuid: String) {
        compositeDisposable.add(
                catalogInteractor.loadProductDetail2(productGuid, this)
                        .doOnSubscribe { startLoading() }
                        .doAfterTerminate { stopLoading() }
                        .subscribe({
                            coordinatorRouter.sendEvent(RootEvents.OpenQrProduceDetailedScreen(it))
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    /**
     * Stores the stickers in ProductsManager, where transform reads them when building cards.
     */
    private fun loadStickers() {
        compositeDisposable.add(
                catalogInteractor.loadStickers(this)
                        .doOnSubscribe { startLoading() }
                        .doAfterTerminate { stopLoading() }
                        .subscribe { productsManager.updateStickers(it) }
        )
    }

    /**
     * Fetches restaurants with the loading indicator and hands them to the chooser. Errors are
     * printed and nothing opens.
     */
    fun loadAndOpenRestaurants() {
        compositeDisposable.add(
                summaryInfoInteractor.getRestaurants(this)
                        .doOnSubscribe { startLoading() }
                        .doOnTerminate { stopLoading() }
                        .subscribe({ openRestaurantChooser(it) }, { it.printStackTrace() })
        )
    }

    /**
     * The interactor emits only a flag. When it is true, the times are read back from
     * prefsManager.selectedRestaurant rather than taken from the emission.
     */
    private fun tryToUpdateRestaurantOpeningTimes() {
        compositeDisposable.add(
                summaryInfoInteractor.tryToUpdateRestaurantOpeningTimes()
                        .subscribe {
                            if (it) {
                                Log.d("TEST54", "currentRestaurantOpeningTimes.postValue()")
                                currentRestaurantOpeningTimes.postValue(prefsManager.selectedRestaurant.restaurantOpeningTimes)

                            }
                        }
        )
    }

    /**
     * Each call replaces the earlier subscription to chooseRestaurantResult, so one choice is
     * handled once.
     */
    private fun openRestaurantChooser(restaurants: List<RestaurantItemModel>) {
        chooserResultDisposable.set(
                resultHelper.chooseRestaurantResult.subscribe {
                    selectedRestaurant = it
                    // With an empty basket, the switch happens at once. Otherwise
                    // restaurantChanged is posted and the switch waits for a later
                    // changeRestaurant call.
                    if (basketInteractor.basketModel.basketItems.isEmpty()) {
                        changeRestaurant()
                    } else {
                        restaurantChanged.postValue(true)
                    }
                }
        )

        // The result subscription is made before this event is sent, so a result emitted in
        // response already has a subscriber.
        coordinatorRouter.sendEvent(
                RootEvents.OpenRestaurantChooser(restaurants.map { AddressItem.convert(it) })
        )
    }

    private fun clearBasket(): Single<Boolean> {
        return basketInteractor.clearBasket()
    }

    private fun saveSelectedRestaurant(addressItem: AddressItem) {
        // Both the id and the model are stored before loadBasketAfterCatalog, because the load
        // reads selectedRestaurantId and transform reads selectedRestaurant.
        prefsManager.selectedRestaurantId = addressItem.id
        prefsManager.selectedRestaurant = RestaurantItemModel.convert(addressItem)

        currentRestaurantOpeningTimes.postValue(addressItem.restaurantOpeningTimes)

        loadBasketAfterCatalog()
    }

    /**
     * Each catalog emission updates ProductsManager, posts the transformed list, checks the
     * spotlight, republishes detailed products, and shows the basket only if categories exist.
     * Only when a basket id exists does it then fetch that basket from the server with an
     * availability check; the check's callback posts stockNotAvailEvent.
     */
    private fun loadBasketAfterCatalog() {
        compositeDisposable.add(
                catalogInteractor.loadCatalog(prefsManager.selectedRestaurantId.toLong(), this)
                        .doOnSubscribe { startLoading() }
                        .doAfterTerminate { stopLoading() }
                        .doOnNext {
                            productsManager.updateCatalog(it)
                            catalogList.postValue(transform(it))
                            shouldShowSpotlight()
                            resultHelper.detailedProducts.onNext(productsManager.productsDetailed)
                            isBasketVisible.postValue(it.isNotEmpty())
                        }
                        .filter { basketInteractor.basketModel.basketId != null }
                        .flatMap {
                            basketInteractor
                                    .getBasketFromServerWithAvailCheck(
                                            basketInteractor.basketModel.basketId!!,
                                            this
                                    ) {
                                        stockNotAvailEvent.postValue(true)
                                    }
                        }
                        .doOnSubscribe { isSumProgressLoading.postValue(true) }
                        .subscribe {
                            // A server basket with null or empty products leaves the total
                            // untouched. Otherwise totalSum must be non-null, and a missing bonus
                            // percent becomes 0.
                            if (!it.products.isNullOrEmpty()) {
                                isSumProgressLoading.postValue(false)
                                updateOrderInfoByServer(
                                        BasketInfo(
                                                basketInteractor.basketModel.getTotalItemsCount(),
                                                it.totalSum!!,
                                                it.bonusPaymentPercent ?: 0))
                            }
                        }
        )
    }

    fun shouldShowSpotlight() {
        // Shows the spotlight once: the stored flag is set right after posting, so later catalog
        // loads skip it.
        if (!prefsManager.isCatalogSpotlightShown().get()) {
            showSpotlight.postValue(true)

            prefsManager.isCatalogSpotlightShown().set(true)
        }
    }

    fun itemClicked(item: CatalogProductPromoItemViewModel) {
        // The item must carry a catalog product, or the !! throws.
        coordinatorRouter.sendEvent(
                RootEvents.OpenProductEvent(
                        item.catalagoProduct!!
                )
        )
    }

    fun initBasket() {
        // Shows the local total immediately, with progress on. It then refreshes opening times,
        // loads the catalog and basket, and subscribes to basket streams.
        updateOrderInfoByLocal(basketInteractor.basketModel)
        tryToUpdateRestaurantOpeningTimes()
        getCatalog()
        subscribeToBasketChanges()
    }

    fun incrementClicked(productId: Long) {
        // A false result from the interactor means the product was not added. The dialog event
        // carries the product id so the UI can offer clearBasketAndIncrementClicked.
        if (!basketInteractor.incrementProductCount(productId.toInt(), false)) {
            clearBasketDialog.update(productId)
        }
    }

    /**
     * Clears the basket and, on success, retries the increment. It toggles loading directly
     * instead of calling startLoading/stopLoading.
     */
    fun clearBasketAndIncrementClicked(productId: Long) {
        compositeDisposable.add(
                basketInteractor.clearBasket()
                        .doOnSubscribe { loading.postValue(true) }
                        .doAfterTerminate { loading.postValue(false) }
                        .doOnSuccess { incrementClicked(productId) }
                        .subscribe({}, { it.printStackTrace() })
        )
    }

    /**
     * Four independent streams; an error in one is printed and ends only that stream.
     */
    private fun subscribeToBasketChanges() {
        compositeDisposable.add(
                // call from server
                basketInteractor.observeServerBasketChanges()
                        .doOnNext { info ->
                            updateOrderInfoByServer(info)
                        }
                        .subscribe({}, {
                            it.printStackTrace()
                        })
        )

        compositeDisposable.add(
                // call from ui (increment, decrement)
                basketInteractor.observeLocalBasketChanges()
                        .doOnNext {
                            updateOrderInfoByLocal(it)
                        }
                        .subscribe({}, {
                            it.printStackTrace()
                        })
        )

        compositeDisposable.add(
                // call if basket was cleared
                basketInteractor.observeBasketClearing()
                        .doOnNext {
                            // The clearing emission's value is ignored; the total is recomputed
                            // from the interactor's current basket model.
                            updateOrderInfoByLocal(basketInteractor.basketModel)
                        }
                        .subscribe({}, {
                            it.printStackTrace()
                        })
        )

        compositeDisposable.add(
                // call if item on the stock less than add to basket
                basketInteractor.observeProductAvailable()
                        .doOnNext {
                            // Posts the count reported by the interactor for a product whose stock
                            // is lower than requested.
                            stockLeftoverEvent.postValue(it)
                        }
                        .subscribe({}, {
                            it.printStackTrace()
                        })
        )
    }

    private fun updateOrderInfoByLocal(basketModel: BasketModel) {
        // A local figure marks the sum as pending until a server figure replaces it.
        isSumProgressLoading.update(true)
        basketTotalInfo.update(
                BasketTotalInfoViewModel(
                basketModel.getTotalItemsCount(),
                basketModel.basketTotal,
                true
        )
        )
    }

    private fun updateOrderInfoByServer(basketInfo: BasketInfo) {
        // A server figure is final, so the pending indicator is cleared and the flag set to false.
        isSumProgressLoading.update(false)
        basketTotalInfo.update(
                BasketTotalInfoViewModel(
                basketInfo.itemsCount,
                basketInfo.total,
                false
        )
        )
    }

}
