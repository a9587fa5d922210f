/*
 * Backs a product detail screen opened from a QR scan. loadData publishes the given product, maps
 * its sticker ids to sticker models, and then fetches details for the selected restaurant. A
 * successful fetch enables the price button, while a 404 whose body carries e.code 404 keeps it
 * disabled and emits a notice. Adding the product may first require clearing the basket, which
 * goes through clearBasketDialog and then clearBasketAndIncrementClicked. Both subscriptions are
 * added to the base class's compositeDisposable.
 */
package ru.welratec.lunchbox.app.qrproductdetailed

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.ProductsManager
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.data.models.classes.StickerModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.HttpResponseCode
import ru.welratec.lunchbox.util.livedata.LiveEvent

class QrProductDetailedVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val catalogInteractor: CatalogInteractor,
    private val prefsManager: PrefsManager,
    private val basketInteractor: BasketInteractor,
    private val productsManager: ProductsManager,
    private val param: QrProductDetailedView.Param
) : BaseViewModel() {

    val productData = MutableLiveData<ProductDetailModel>()
    val detailedStickers = MutableLiveData<List<StickerModel?>>()
    /**
     * Starts false so the price button stays disabled until the detail request succeeds.
     */
    val isPriceBtnAvailable = MutableLiveData<Boolean>(false)
    val productAbsentPriceText = LiveEvent<String>()
    val clearBasketDialog = LiveEvent<Boolean>()
    val productDetailData = MutableLiveData<ProductDetailModel>()
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * Order matters here: productData must be set before loadDetails, which reads its id with !!.
     */
    fun loadData(product: ProductDetailModel) {
        productData.value = product
        getStickers(product.stickers)
        loadDetails()
    }

    /**
     * The result keeps the order and length of ids, and an unmatched id yields null. For example,
     * ids [3, 9] with only sticker 3 known gives [sticker3, null].
     */
    private fun getStickers(ids: List<Int>) {
        detailedStickers.update(ids.map { id ->
            productsManager.stickers.firstOrNull { sticker ->
                sticker.id.toInt() == id
            }
        })
    }

    private fun loadDetails() {
        // Details are requested for the restaurant id stored in prefs, together with the current
        // product's id.
        catalogInteractor.loadProductDetail(
            prefsManager.selectedRestaurantId.toLong(),
            productData.value!!.id,
            BaseErrorHandler(
                // A 404 means the product is out of stock: hide the price button and show a notice
                HttpResponseCode.CODE_404 to { errorMapWithList, errorMap, errorList ->
                    (errorMap.contains("e.code") && errorMap["e.code"] == "404")
                        .also { contains ->
                            if (contains) {
                                // This runs only when e.code equals 404, and the also block
                                // returns that flag as the handler's result.
                                isPriceBtnAvailable.postValue(false)
                                productAbsentPriceText.postValue("Товара нет на складе")
                            }
                        }

                }
            )
        ).subscribe { it ->
            isPriceBtnAvailable.postValue(true)
            // Success both enables the button and publishes the detailed model, which is kept
            // separate from productData.
            productDetailData.update(it)
        }.disposeOnFinish()
    }

    fun incrementClicked(productId: Long) {
        // A false result asks the user, via clearBasketDialog, to clear the basket, while a true
        // result closes the screen.
        if (!basketInteractor.incrementProductCount(productId.toInt(), isQrProduct = true))
            clearBasketDialog.update(true)
        else
            close()
    }

    /**
     * Loading shows from subscription until the clear finishes or fails. On success, the increment
     * is retried with Param's product id rather than productData. Errors are only printed.
     */
    fun clearBasketAndIncrementClicked() {
        basketInteractor.clearBasket()
            .doOnSubscribe { isLoading.postValue(true) }
            .doAfterTerminate { isLoading.postValue(false) }
            .doOnSuccess { incrementClicked(param.product.id) }
            .subscribe({ }, { it.printStackTrace() }).disposeOnFinish()
    }

    fun close() {
        // Closing is delegated to the parent coordinator as a RootEvents.Finish event.
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    /**
     * Ties each subscription's lifetime to the base class's compositeDisposable.
     */
    private fun Disposable.disposeOnFinish() {
        compositeDisposable.add(this)
    }
}
