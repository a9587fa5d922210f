/*
 * Holds the state of a promo code entry screen and submits codes through the user interactor. It
 * starts with the input hidden and the result NONE. A submission sets promoResult to APPROVED or
 * REJECTED. On success it also emits the awarded points as a one-shot event and pushes them to the
 * shared result helper. The request's disposable goes into the inherited compositeDisposable.
 */
package ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput

import androidx.lifecycle.MutableLiveData

import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.UserInteractor
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.HttpResponseCode
import ru.welratec.lunchbox.util.livedata.LiveEvent

class PromoCodeInputScreenVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val userInteractor: UserInteractor,
    private val resultHelper: ResultHelper
) : BaseViewModel() {

    //region livedata

    val promoCodeInputVisible = MutableLiveData<Boolean>()

    val promoResult = MutableLiveData<PromoCodeInputScreenView.PromoResult>()

    val pointsMessage = LiveEvent<Int>()

    //endregion

    //region initializing

    init {
        promoCodeInputVisible.value = false
        promoResult.value = PromoCodeInputScreenView.PromoResult.NONE
    }

    //endregion

    //region functions

    fun sendPromoCode(code: String) {
        // REJECTED is set only for a 400 whose e.code is 400.12 or 400.13 and that carries a
        // detail field. The lambda returns true in that case and false for any other 400.
        val result = userInteractor.sendPromoCode(code, BaseErrorHandler(
            HttpResponseCode.CODE_400 to { mapWithList: Map<String, List<String>>, mapFirst: Map<String, String>, list: List<String> ->
                // Codes 400.12 and 400.13 mean the promo code was rejected; show the server's detail text
                if (mapFirst.containsKey("e.code") &&
                        (mapFirst["e.code"].equals("400.12") || mapFirst["e.code"].equals("400.13")) &&
                        mapFirst.containsKey("detail")) {
                    showMsg(mapFirst["detail"] ?: "")
                    promoResult.update(PromoCodeInputScreenView.PromoResult.REJECTED)

                    true
                } else {
                    false
                }
            }
        ))
                .subscribe(
                    { model ->
                        promoResult.update(PromoCodeInputScreenView.PromoResult.APPROVED)
                        pointsMessage.postValue(model.points)
                        // Passing the points through the result helper's stream lets other
                        // subscribers react to the approved code too.
                        resultHelper.promoCodeInputResult.onNext(model.points)
                    },
                    { t -> t.printStackTrace() }
                )

        // Adding the subscription to compositeDisposable keeps it with the view model's other
        // subscriptions instead of dropping it.
        compositeDisposable.add(result)
    }

    //endregion
}
