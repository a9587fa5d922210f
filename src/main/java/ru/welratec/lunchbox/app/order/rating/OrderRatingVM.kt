/*
 * Holds an order rating screen's state: star rating, comment, loaded review options and which of
 * them are checked. Each rating change refilters the loaded options into shownReviewOptions, and
 * setSwitchedOptions copies those into checkable items that optionSwitched edits in place.
 * Submitting writes rating, text and checked options into the shared parameter model before
 * sending it; leaving deletes the pending review, then closes the screen.
 */
package ru.welratec.lunchbox.app.order.rating

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.models.classes.ReviewOptionItem
import ru.welratec.lunchbox.data.models.classes.ReviewOptionModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.util.livedata.LiveEvent

class OrderRatingVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val param: OrderRatingView.Param,
    private val orderInteractor: OrderInteractor
) : BaseViewModel() {

    val orderRatingValue: MutableLiveData<Float> = MutableLiveData<Float>().apply { value = 0f }
    val orderReviewComment: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val reviewValidFlag: LiveData<Boolean>
    val orderReviewedAlert: LiveEvent<Boolean> = LiveEvent()
    val reviewOptions: MutableLiveData<List<ReviewOptionModel>> = MutableLiveData(emptyList())
    val shownReviewOptions: LiveData<List<ReviewOptionModel>?> =
        Transformations.map(orderRatingValue) {
            // Recomputed only when the rating changes, not when options arrive; a rating of 3.7
            // matches options rated 3, and null options give null.
            reviewOptions.value?.filter { option ->
                option.rating == it.toInt()
            }
        }

    val switchedOptions: MutableLiveData<List<ReviewOptionItem>> = MutableLiveData(emptyList())


    init {
        val mediator = MediatorLiveData<Boolean>()
        // The validator ignores the emitted value and rereads both sources; postValue delivers the
        // result later on the main thread.
        val validator = Validator(mediator::postValue)

        mediator.apply {
            addSource(orderRatingValue, validator)
            addSource(orderReviewComment, validator)
        }

        reviewValidFlag = mediator
    }

    fun getReviewOptions() {
        // startLoading runs on subscribe and stopLoading after success or error; the list is
        // posted, not set.
        compositeDisposable.add(orderInteractor.getReviewOptions(this)
            .doOnSubscribe { startLoading() }
            .doAfterTerminate { stopLoading() }
            .subscribe { list: List<ReviewOptionModel> ->
                reviewOptions.postValue(list)
            })
    }

    fun submitReview() {
        val comment: String = orderReviewComment.value ?: ""
        // Requires a non-null rating; it starts at 0f.
        val rating: Float = orderRatingValue.value!!.toFloat()
        param.orderRatingModel.rating = rating
        param.orderRatingModel.text = comment
        // Only checked items are sent; stays null if setSwitchedOptions stored null.
        param.orderRatingModel.options = switchedOptions.value?.filter { it.isChecked }

        compositeDisposable.add(
            orderInteractor.rateOrderByReviewId(param.orderRatingModel.reviewId!!, param.orderRatingModel, this)
                .doOnSuccess {
                    // A false result shows nothing; errors are only printed.
                    if (it) {
                        orderReviewedAlert.postValue(true)
                    }
                }
                .subscribe({ })
                {
                    it.printStackTrace()
                })
    }

    /**
     * Mutates the matching item instead of replacing the list, so switchedOptions observers are
     * not notified; unknown ids are ignored.
     */
    fun optionSwitched(option: ReviewOptionItem) {
        switchedOptions.value?.find { option.id == it.id }?.let { existItem ->
            existItem.isChecked = option.isChecked
        }
    }

    /**
     * Rebuilds all items, replacing earlier check states; shownReviewOptions only has a value
     * while it is observed.
     */
    fun setSwitchedOptions() {
        switchedOptions.value =
            shownReviewOptions.value?.map { reviewOptionModel: ReviewOptionModel ->
                ReviewOptionItem.convert(
                    reviewOptionModel
                )
            }
    }

    fun backButton() {
        Log.d(javaClass.name, "backButton: ")
        // Leaving discards the pending review; the screen closes whether or not deletion succeeds.
        deleteOrderReview()
    }

    /**
     * Without a review id the screen closes at once; otherwise it closes after deletion succeeds
     * or fails.
     */
    private fun deleteOrderReview() {
        if (param.orderRatingModel.reviewId != null)
            compositeDisposable.add(
                orderInteractor.deleteOrderReviewById(param.orderRatingModel.reviewId!!, this)
                    .subscribe({ closeReviewScreen() })
                {
                    it.printStackTrace()
                    closeReviewScreen()
                }
            )
        else
            closeReviewScreen()
    }

    fun closeReviewScreen() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    // The review is valid once a positive rating has been chosen
    private inner class Validator(private val validationConsumer: (Boolean) -> Unit) :
        Observer<Any?> {
        override fun onChanged(ignored: Any?) {
            val rating: Float? = orderRatingValue.value
            val comment: String? = orderReviewComment.value

            // Throws if the rating is null; 0 gives false, 0.5 gives true.
            validationConsumer(rating!! > 0)
        }
    }

}
