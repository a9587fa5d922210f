/*
 * Backs a product screen. loadProduct turns a catalog item into a card model, fills in its basket
 * count and posts it to productCardData. initBasket then keeps that count in step with local
 * basket changes. Increment and decrement send the card's product id to the basket interactor, so
 * they need loadProduct to have posted first. A separate countdown shows the composition info,
 * with timer subscriptions kept in timerDisposable and cleared in clearEvent.
 */
package ru.welratec.lunchbox.app.product

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.models.classes.basket.BasketModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCardItemViewModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductItemModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult

class ProductScreenVM(private val coordinatorRouter: CoordinatorRouter,
                      private val catalogInteractor: CatalogInteractor,
                      private val basketInteractor: BasketInteractor) : BaseViewModel(), RequestErrorHandler {

    /**
     * Countdown start in seconds, used again each time the info is shown.
     */
    private var secondsBeforeCompositionInfoHide = 30
    /**
     * Kept apart from compositeDisposable so hiding the info stops only the timer, not the basket
     * or load subscriptions.
     */
    protected val timerDisposable: CompositeDisposable = CompositeDisposable()

    val productCardData = MutableLiveData<CatalogProductCardItemViewModel>()
    val compositionInfoRemainedTime = MutableLiveData<Int>()
    val compositionInfoFlag = MutableLiveData<Boolean>()
    /**
     * When true, the next showCompositionInfo call starts the countdown; when false, it hides the
     * info early. Start sets it to false; hide and timer completion set it back to true.
     */
    var showCompositionInfoEnabledFlag = true

    private val isSumProgressLoading = MutableLiveData<Boolean>(false)
    fun isSumProgressLoading(): MutableLiveData<Boolean> {
        return isSumProgressLoading
    }

    /**
     * Gives the countdown and visibility observers starting values of zero and hidden.
     */
    init {
        compositionInfoFlag.postValue(false)
        compositionInfoRemainedTime.postValue(0)
    }

    fun showCompositionInfo() {
        if (showCompositionInfoEnabledFlag) {
            startShowCompositionInfoTimer()
        } else {
            hideCompositionInfo()
        }
    }

    /**
     * The timer is cleared before the reset, so a pending tick cannot decrement after the
     * countdown is set back to zero.
     */
    private fun hideCompositionInfo() {
        timerDisposable.clear()
        updateTimer(0)
        showCompositionInfoEnabledFlag = true
        compositionInfoFlag.update(false)
    }

    private fun startShowCompositionInfoTimer() {
        compositionInfoFlag.update(true)
        showCompositionInfoEnabledFlag = false
        updateTimer(secondsBeforeCompositionInfoHide)

        // counts down once a second and hides the composition info when it reaches zero
        timerDisposable.add(Flowable
                .interval(1, TimeUnit.SECONDS)
                .takeWhile { compositionInfoRemainedTime.value!! > 0 }
                .doOnNext {
                    // Each tick reads the current value and posts one less, so from 30 the ticks
                    // bring it to 0. The next tick then fails takeWhile and completes the stream.
                    updateTimer(compositionInfoRemainedTime.value!! - 1)
                }
                .doOnComplete {
                    Log.d(ProductScreenVM::class.java.name, "startShowCompositionInfoTimer: on complete")
                    // Completion does the same reset as hideCompositionInfo, apart from clearing
                    // the timer, so the next show call starts a fresh countdown.
                    updateTimer(0)
                    showCompositionInfoEnabledFlag = true
                    compositionInfoFlag.update(false)
                }
                .subscribe({}) { it.printStackTrace() })
    }

    /**
     * Uses postValue rather than setValue because Flowable.interval ticks arrive off the main
     * thread.
     */
    private fun updateTimer(newTime: Int) {
        Log.d(ProductScreenVM::class.java.name, "updateTimer: $newTime")
        compositionInfoRemainedTime.postValue(newTime)
    }

    override fun processError(throwable: RequestResult.Error) {
        Log.d(ProductScreenVM::class.java.name, "processError: $throwable")
    }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    /**
     * Held in the base compositeDisposable, so the subscription lasts until the base class clears
     * it.
     */
    private fun subscribeToBasketChanges() {
        this.compositeDisposable.add(basketInteractor.observeLocalBasketChanges()
                .doOnNext(::onBasketChanged)
                .subscribe({}) { it.printStackTrace() })
    }

    /**
     * Changes the count on the already posted card model in place and reposts the same instance so
     * observers redraw. A product that is no longer in the basket shows 0.
     */
    private fun onBasketChanged(basketModel: BasketModel) {
        // Before loadProduct has posted a value there is no counter to update yet.
        productCardData.value?.let { productCardViewModel ->
            //обновление счетчика продукта
            if (basketModel.containsItem(productCardViewModel.productId)) {
                productCardViewModel.catalogProductCountModel
                        .count = basketModel.getItemCount(productCardViewModel.productId)

                productCardData.postValue(productCardViewModel)
            } else {
                productCardViewModel.catalogProductCountModel.count = 0
                productCardData.postValue(productCardViewModel)
            }
        }
    }

    fun incrementClicked() {
        // Needs productCardData to have been posted by loadProduct; otherwise the !! throws.
        basketInteractor.incrementProductCount(productCardData.value!!.productId)
    }

    /**
     * Loading shows from subscription until the clear succeeds or fails. The increment runs only
     * after a successful clear; on failure the stack trace is printed and nothing is incremented.
     */
    fun clearBasketAndIncrementClicked(productId: Long) {
        compositeDisposable.add(
                basketInteractor.clearBasket()
                        .doOnSubscribe { loading.postValue(true) }
                        .doAfterTerminate { loading.postValue(false) }
                        .doOnSuccess { incrementClicked() }
                        .subscribe({}) { it.printStackTrace() })
    }

    fun decrementClicked() {
        basketInteractor.decrementProductCount(productCardData.value!!.productId)
    }

    /**
     * The basket count is read once here, when the product is loaded; later changes arrive through
     * onBasketChanged.
     */
    fun loadProduct(product: CatalogProductItemModel) {
        compositeDisposable.add(
                Observable.just(product)
                        .map { convertToProductCardViewModel(it) }
                        .map { productCardViewModel ->
                            productCardViewModel
                                    .catalogProductCountModel
                                    .count = basketInteractor.getCountByProductId(productCardViewModel.productId)
                            productCardViewModel
                        }
                        .doOnNext { productCardData.postValue(it) }
                        .subscribe({}) { it.printStackTrace() }
        )
    }

    fun convertToProductCardViewModel(productItemModel: CatalogProductItemModel): CatalogProductCardItemViewModel {
        return CatalogProductCardItemViewModel.convert(productItemModel)
    }

    fun initBasket() {
        // Basket changes that arrive before loadProduct has delivered productCardData are skipped;
        // loadProduct reads the count itself.
        subscribeToBasketChanges()
    }

    /**
     * Stops the composition timer before the base class clears its own events.
     */
    override fun clearEvent() {
        timerDisposable.clear()
        super.clearEvent()
        Log.d(ProductScreenVM::class.java.name, "clearEvent: ")
    }
}
