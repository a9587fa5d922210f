/*
 * Holds the state of a product detail screen. loadData must run first: it stores the product,
 * matches its sticker ids against the ProductsManager list, and requests details for the selected
 * restaurant. A successful request enables the price button and publishes the details, while a
 * handled 404 disables the button and emits a text. When a basket increment is refused, the dialog
 * event carries the product id back so clearBasketAndIncrementClicked can clear the basket and
 * retry.
 */
package ru.welratec.lunchbox.app.categorydetail

import androidx.lifecycle.MutableLiveData
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.ProductsManager
import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.classes.ComboProductItem
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.data.models.classes.StickerModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.HttpResponseCode
import ru.welratec.lunchbox.util.livedata.LiveEvent

class CatalogDetailedVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val resultHelper: ResultHelper,
    private val catalogInteractor: CatalogInteractor,
    private val prefsManager: PrefsManager,
    private val basketInteractor: BasketInteractor,
    private val productsManager: ProductsManager
) :
    BaseViewModel() {
    /**
     * One entry per sticker id of the product, in the same order; for example ids [3, 7] with only
     * 3 known give [sticker 3, null].
     */
    val detailedStikers = MutableLiveData<List<StickerModel?>>()
    val productData = MutableLiveData<CategoryModel.ProductModel>()
    val productDetailData = MutableLiveData<ProductDetailModel>()
    val showSpotlight = LiveEvent<Boolean>()
    val productAbsentPriceText = LiveEvent<String>()
    /**
     * Starts false and stays false until the detail request succeeds.
     */
    val isPriceBtnAvailable = MutableLiveData<Boolean>(false)
    val clearBasketDialog = LiveEvent<Long>()


    fun loadData(product: CategoryModel.ProductModel) {
        // This is set before loadDetails because that method reads productData.value with a
        // non-null assertion.
        productData.value = product
        getStickers(product.stickers)
        loadDetails()
    }

    private fun getStickers(ids: List<Int>) {
        val stickersAll = productsManager.stickers
        // ids without a known sticker stay in the list as null
        val stickers = ids.map {
            // If several stickers share an id, firstOrNull picks the first one.
            stickersAll.firstOrNull { sticker ->
                sticker.id.toInt() == it
            }
        }
        detailedStikers.update(stickers)
    }

    private fun loadDetails() {
        // The restaurant id comes from prefs at call time, so the details follow the restaurant
        // selected then.
        compositeDisposable.add(catalogInteractor.loadProductDetail(
            prefsManager.selectedRestaurantId.toLong(),
            productData.value!!.id,
            BaseErrorHandler(HttpResponseCode.CODE_404 to { map, stringMap, list ->
                var handled = false
                // The handler returns true only for a 404 whose string map has "e.code" equal to
                // "404"; any other 404 returns false and is not handled here.
                if (stringMap.containsKey("e.code") && stringMap["e.code"].equals("404")) {
                    isPriceBtnAvailable.postValue(false)
                    productAbsentPriceText.postValue("Товара нет на складе")
                    handled = true
                }
                handled
            }))
                .subscribe {
                    // Success sets the button back to true, even if an earlier 404 had set it to
                    // false.
                    isPriceBtnAvailable.postValue(true)
                    productDetailData.update(it)
                })
    }

    fun incrementClicked(productId: Long) {
        // A false result means the count was not increased, so the view is asked to confirm
        // clearing the basket.
        if (!basketInteractor.incrementProductCount(productId.toInt(), false)) {
            clearBasketDialog.update(productId)
        }
    }

    fun clearBasketAndIncrementClicked(productId: Long) {
        compositeDisposable.add(basketInteractor
                .clearBasket()
                .doOnSubscribe { loading.postValue(true) }
                .doAfterTerminate { loading.postValue(false) }
                .doOnSuccess {
                    // The same increment is retried after clearing, so if it is refused again the
                    // dialog event fires again; clear errors are only printed.
                    incrementClicked(productId)
                }
                .subscribe({ }, { it.printStackTrace() }))
    }

    fun comboClicked(combo: ComboProductItem) {
        // This needs productDetailData to be loaded already, or the non-null assertion throws.
        val relatives = productDetailData.value!!.relatives
        coordinatorRouter.sendEvent(RootEvents.OpenComboDetailed(combo,relatives))
    }

    fun shouldShowSpotlight() {
        // All three checks must pass: the spotlight was not shown yet, the details have relatives,
        // and the extended mode is on.
        if (!prefsManager.isComboSpotlightShown().get() && !productDetailData.value!!.relatives.isNullOrEmpty() && productsManager.isProductDetailedExtended) {
            showSpotlight.postValue(true)
            // The flag is stored after posting, so later calls skip the spotlight.
            prefsManager.isComboSpotlightShown().set(true)
        }
    }
}
