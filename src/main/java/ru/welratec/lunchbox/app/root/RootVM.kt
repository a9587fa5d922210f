/*
 * Forwards root-level navigation requests to the coordinator router as RootEvents. On request it
 * loads the orders awaiting review for a user with a token and opens the rating screen for the
 * first one. It also pushes Google Pay results into the order interactor's stream.
 */
package ru.welratec.lunchbox.app.root

import com.google.android.gms.wallet.PaymentData

import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingModel

class RootVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val orderInteractor: OrderInteractor,
    private val userManager: UserManager
) : BaseViewModel() {

    fun openHome(id: Int?, action: HomeView.OpenAction) {
        coordinatorRouter.sendEvent(RootEvents.OpenHome(id, action))
    }

    fun openAchievement(achievementId: Int?) {
        // Home is always sent first, so the achievement event follows it. A null id opens home
        // only.
        coordinatorRouter.sendEvent(RootEvents.OpenHome(null, HomeView.OpenAction.NONE))
        if (achievementId != null) {
            coordinatorRouter.sendEvent(RootEvents.OpenAchievementReceived(achievementId))
        }
    }

    fun checkOrdersForReview() {
        // Without a token no request is made and nothing opens.
        if (userManager.hasToken()) {
            // The subscription is held in compositeDisposable from the base class, and errors only
            // print a stack trace. Each non-empty emission opens just its first order; for
            // example, a list of three opens one rating screen.
            compositeDisposable.add(
                orderInteractor.getOrdersForReview(this)
                    .doOnNext {
                        if (it.isNotEmpty()) {
                            openOrderReview(it.first())
                        }
                    }
                    .subscribe({

                    }, Throwable::printStackTrace)
            )
        }
    }

    fun publishGPayResult(data: PaymentData) {
        // onNext hands the payment data to the current subscribers of googlePayResult.
        orderInteractor.googlePayResult.onNext(data)
    }

    private fun openOrderReview(orderRatingModel: OrderRatingModel) {
        coordinatorRouter.sendEvent(RootEvents.OpenOrderRatingEvent(orderRatingModel))
    }

    fun onInvalidToken(){
        coordinatorRouter.sendEvent(RootEvents.OpenProfileLogin)
    }
}
