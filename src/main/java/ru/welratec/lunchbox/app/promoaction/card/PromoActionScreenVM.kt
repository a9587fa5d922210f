/*
 * View model for a promo action card: loadAction fetches the action by id through
 * CatalogInteractor, converts it and publishes it in promoActionItem. The navigation methods send
 * RootEvents through the CoordinatorRouter. showActionProducts reads the published value, so
 * loadAction has to finish first. Subscriptions go into the inherited compositeDisposable.
 */
package ru.welratec.lunchbox.app.promoaction.card

import android.util.Log

import androidx.lifecycle.MutableLiveData

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemModel
import ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult

class PromoActionScreenVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val catalogInteractor: CatalogInteractor
) : BaseViewModel(), RequestErrorHandler {

    val promoActionItem = MutableLiveData<PromoActionItemViewModel>()

    override fun clearEvent() {
        super.clearEvent()
        Log.d(javaClass.name, "clearEvent: ")
    }

    fun showActionProducts() {
        // Does nothing if called before loadAction has posted a value; the action must be loaded before
        // its products can be opened.
        val item = promoActionItem.value ?: return
        coordinatorRouter.sendEvent(RootEvents.OpenPromoActionProductsEvent(item))
    }


    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    override fun processError(throwable: RequestResult.Error) {
        Log.d(javaClass.name, "processError: $throwable")
    }

    fun loadAction(actionModel: PromoActionItemViewModel) {
        compositeDisposable.add(
            catalogInteractor.getPromoAction(actionModel.id).map {
                convertToActionItemViewModel(it)
            }.map {
                // The loaded item takes its position from the passed-in item, not from the server
                // model; e.g. position 3 stays 3.
                it.position = actionModel.position
                it
            }.doOnSuccess {
                // postValue lets the result arrive off the main thread, and observers get it on
                // the main thread.
                promoActionItem.postValue(it)
            }.subscribe({
            }, {
                // Failures are only printed, and promoActionItem keeps its previous value.
                it.printStackTrace()
            })
        )
    }

    private fun convertToActionItemViewModel(model: PromoActionItemModel): PromoActionItemViewModel {
        return PromoActionItemViewModel.convert(model)
    }

}
