/*
 * Backs a payment-method chooser screen. It builds a list of selectable items (a header, a Google
 * Pay entry, the saved cards and an add-card entry) and publishes it through LiveData. Choosing a
 * method pushes a PaymentMethodModel into userCardsInteractor.paymentMethodSubject and then
 * finishes the screen through the coordinator router. Deleting a card starts with a confirmation
 * event and finishes the screen once the delete succeeds. Requests run inside compositeDisposable
 * from BaseViewModel, and request errors reach processError.
 */
package ru.welratec.lunchbox.app.neworder.payment.paymentmethod

import android.util.Log

import androidx.lifecycle.MutableLiveData

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.interactors.UserCardsInteractor
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsAddCardViewModel
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsGooglePayViewModel
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsHeaderViewModel
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel
import ru.welratec.lunchbox.data.models.enums.CardType
import ru.welratec.lunchbox.data.models.enums.PaymentMethodChooserEnum
import ru.welratec.lunchbox.data.models.intefaces.IPaymentMethod
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.util.livedata.LiveEvent

class PaymentMethodVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val orderInteractor: OrderInteractor,
    private val userManager: UserManager,
    private val prefsManager: PrefsManager,
    private val userCardsInteractor: UserCardsInteractor
) : BaseViewModel(), RequestErrorHandler {


    /**
     * Observed item list; init seeds it with an empty list so observers start from no items.
     */
    val paymentMethodsItemsLiveData = MutableLiveData<List<IPaymentMethod>>()
    /**
     * Working buffer that loadCards clears and refills before each publish to the LiveData.
     */
    private val paymentMethodsItemsList: MutableList<IPaymentMethod> = mutableListOf()
    /**
     * One-shot event filled by alertDeleteCard with the card whose removal needs confirming.
     */
    val showAlertDeleteCard = LiveEvent<PaymentMethodsCardItemViewModel>()

    init {
        paymentMethodsItemsLiveData.postValue(mutableListOf())
    }

    fun initCardsList() {
    }

    private fun loadCards() {
        startDataRefreshing()
        // Each emission rebuilds the buffer in a fixed order: clear, header, Google Pay, converted
        // cards, then the add-card item last, and only then publishes it. For example, two cards
        // give five items. Clearing first stops a repeated emission from appending duplicates.
        // Refreshing stops in the completion callback, while an error only prints its stack trace.
        compositeDisposable.add(
            orderInteractor.getProfileCards(this)
                .map { PaymentMethodsCardItemViewModel.convert(it) }
                .doOnNext { paymentMethodsItemsList.clear() }
                .doOnNext { addHeaderToList() }
                .doOnNext { addGooglePayToList() }
                .doOnNext { paymentMethodsItemsList.addAll(it) }
                .doOnNext { addAddCardItemToList(paymentMethodsItemsList.size) }
                .doOnNext { paymentMethodsItemsLiveData.update(paymentMethodsItemsList) }
                .subscribe({
                }, {
                    it.printStackTrace()
                }, {
                    stopDataRefreshing()
                })
        )
    }

    /**
     * Sets the selection flag on every item and returns the same list. If the order has no card
     * (cardId -1) but userManager holds a selected card, only that card's item is selected. For
     * example, with selected card 7, only the item with cardId 7 is marked. Otherwise the order's
     * chooser decides: CARD matches by cardId, ADD_CARD selects the add-card item, and any other
     * value leaves the flags untouched.
     */
    private fun checkSelectedPaymentMethod(paymentMethodsList: List<IPaymentMethod>): List<IPaymentMethod> {
        val currentPaymentMethod =
            orderInteractor.getCurrentPaymentMethod()

        if (currentPaymentMethod.cardId == -1
            && userManager.selectedCardModel.cardId != -1
        ) {
            paymentMethodsList.forEach {
                it.setSelected((it is PaymentMethodsCardItemViewModel)
                        && it.cardId == userManager.selectedCardModel.cardId)
            }
        } else {
            paymentMethodsList.forEach {
                when (currentPaymentMethod.paymentMethodChooserEnum) {
                    PaymentMethodChooserEnum.CARD -> it.setSelected(
                        (it is PaymentMethodsCardItemViewModel)
                                && it.cardId == currentPaymentMethod.cardId)
                    PaymentMethodChooserEnum.ADD_CARD -> it.setSelected(
                        it is PaymentMethodsAddCardViewModel)
                    else -> {
                    }
                }
            }
        }

        return paymentMethodsList
    }

    fun onPaymentMethodSelected(
        paymentMethodChooserEnum: PaymentMethodChooserEnum,
        cardId: Int,
        lastFour: String,
        cardType: CardType? = null
    ) {
        // A null cardType becomes UNRECOGNIZED, and the fourth field is always false here. The
        // choice is emitted before the screen is finished.
        userCardsInteractor.paymentMethodSubject
            .onNext(PaymentMethodModel(paymentMethodChooserEnum, cardId, lastFour, false, cardType ?: CardType.UNRECOGNIZED))
        backButton()
    }

    private fun addHeaderToList() {
        paymentMethodsItemsList.add(PaymentMethodsHeaderViewModel())
    }

    private fun addGooglePayToList() {
        paymentMethodsItemsList.add(PaymentMethodsGooglePayViewModel())
    }

    private fun addAddCardItemToList(size: Int) {
        paymentMethodsItemsList.add(PaymentMethodsAddCardViewModel())
    }

    override fun clearEvent() {
        super.clearEvent()
        Log.d(PaymentMethodVM::class.java.name, "clearEvent: ")
    }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    /**
     * getProfileCards receives this VM as its error handler, so its request errors are logged here
     * and not shown.
     */
    override fun processError(throwable: RequestResult.Error) {
        Log.d(PaymentMethodVM::class.java.name, "processError: $throwable")
    }

    fun alertDeleteCard(card: PaymentMethodsCardItemViewModel) {
        showAlertDeleteCard.postValue(card)
    }

    fun deleteCard(card: PaymentMethodsCardItemViewModel) {
        compositeDisposable.add(
            userCardsInteractor.deleteProfileCard(card.cardId)
                .subscribe({
                    Log.d(PaymentMethodVM::class.java.name, "deleteCard: $card")
                    // Deleting the prime card also clears the stored card-payment selection flag
                    // before the screen closes. On failure the stack trace is printed and the
                    // screen stays open.
                    if (card.prime) userManager.cardPaymentMethodSelected = false
                    backButton()
                }) {
                    it.printStackTrace()
                })
    }

}
