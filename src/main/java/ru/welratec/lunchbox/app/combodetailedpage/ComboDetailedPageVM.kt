/*
 * Backs a combo detail screen. loadData stores the given combo, then fetches its full detail for
 * the selected restaurant into comboDetailData. When the basket interactor rejects an increment, a
 * one-shot clearBasketDialog event carries the product id. Confirming that dialog clears the
 * basket and retries the increment.
 */
package ru.welratec.lunchbox.app.combodetailedpage

import androidx.lifecycle.MutableLiveData
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.util.livedata.LiveEvent

class ComboDetailedPageVM(private val coordinatorRouter: CoordinatorRouter,
                      private val catalogInteractor: CatalogInteractor,
                      private val basketInteractor: BasketInteractor,
                      private val prefsManager: PrefsManager) : BaseViewModel(){

    val comboData = MutableLiveData<ProductDetailModel.RelativeModel>()
    val comboDetailData = MutableLiveData<ProductDetailModel>()
    val clearBasketDialog = LiveEvent<Long>()


    fun loadData(combo: ProductDetailModel.RelativeModel) {
        // Must be set before loadComboDetail, which reads comboData.value with !! and would throw
        // on null.
        comboData.value = combo

        loadComboDetail()
    }

    /**
     * Increment product in basket
     */
    fun incrementClicked(productId: Long) {
        // toInt keeps only the low 32 bits, so ids outside the Int range reach the interactor with
        // a different value.
        if (!basketInteractor.incrementProductCount(productId.toInt(), false)) { // Product could not be added, offer to clear the basket
            clearBasketDialog.update(productId)
        }
    }

    /**
     * Clear basket and add current product
     */
    fun clearBasketAndIncrementClicked(productId: Long) {
        compositeDisposable.add(
                basketInteractor.clearBasket()
                        .doOnSubscribe { loading.postValue(true) }
                        .doAfterTerminate { loading.postValue(false) }
                        .doOnSuccess {
                            // The retry runs only after a successful clear. If it is rejected
                            // again, the dialog event fires again.
                            incrementClicked(productId)
                        }
                        .subscribe({ }, { })
        )
    }

    private fun loadComboDetail() {
        // The restaurant id comes from prefs at call time, so changing the restaurant later does
        // not refresh already loaded detail.
        compositeDisposable.add(
                catalogInteractor.loadProductDetail(
                        prefsManager.selectedRestaurantId.toLong(),
                        comboData.value!!.id,
                        this
                ).subscribe { data ->
                    comboDetailData.update(data)
                }
        )
    }



}
