/*
 * Loads restaurant data from ApiLunchBox for a summary screen and refreshes the selected
 * restaurant kept in PrefsManager. Every request goes through retryOnError and
 * retrofitResponseToResult, keeps items only while they are RequestResult.Success, and unwraps
 * their data. The two properties read the selection from PrefsManager, and
 * tryToUpdateRestaurantOpeningTimes writes it back.
 */
package ru.welratec.lunchbox.data.interactors

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.mappers.interfaces.IRestaurantMapper
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.ext.retrofitResponseToResult
import ru.welratec.lunchbox.ext.retryOnError
import ru.welratec.lunchbox.server.ApiLunchBox
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.restaurants.RestaurantItemResp
import ru.welratec.lunchbox.server.response.restaurants.RestaurantPaymentInfoResp

class SummaryInfoInteractor(
        private val api: ApiLunchBox,
        private val prefsManager: PrefsManager,
        private val restaurantMapper: IRestaurantMapper
) {
    val currentRestaurant: RestaurantItemModel
        get() = prefsManager.selectedRestaurant

    val currentRestaurantId: Int
        get() = prefsManager.selectedRestaurantId

    /**
     * An Error goes to errorHandler if one is given, then ends the stream with no item, because
     * takeWhile stops at the first non-Success; so the cast below cannot fail. Each successful
     * list is mapped item by item with restaurantMapper.
     */
    fun getRestaurants(errorHandler: RequestErrorHandler?) = api
            .getRestaurants()
            .retryOnError()
            .retrofitResponseToResult()
            .doOnNext { if (it is RequestResult.Error) errorHandler?.processError(it) }
            .takeWhile { it is RequestResult.Success }
            .map { (it as RequestResult.Success).data }
            .map { it.map(restaurantMapper::mapFrom) }

    /**
     * Same flow as getRestaurants, but the response data is emitted without mapping.
     */
    fun getRestaurantPaymentInfo(restaurantId: Int, errorHandler: RequestErrorHandler?) = api
            .getRestaurantPaymentInfo(restaurantId)
            .retryOnError()
            .retrofitResponseToResult()
            .doOnNext { if (it is RequestResult.Error) errorHandler?.processError(it) }
            .takeWhile { it is RequestResult.Success }
            .map { (it as RequestResult.Success).data }

    fun tryToUpdateRestaurantOpeningTimes() = Single
            .just(prefsManager.selectedRestaurantId)
            .flatMap {
                // An id of -1 is treated as no selection, so it yields false without a request.
                if (it == -1) {
                    // Otherwise the first mapped restaurant is saved and true is emitted; a stream
                    // ended by an Error is empty, so firstOrError fails and onErrorReturn turns
                    // that into false.
                    Single.just(false)
                } else getRestaurantById(it)
                        .doOnNext {
                            prefsManager.selectedRestaurant = it
                            Log.d("TEST54", "prefsManager.selectedRestaurant = it")
                        }
                        .map { true }
                        .firstOrError()
                        .onErrorReturn { false }
            }

    /**
     * Errors here reach no handler and only end the stream; the request runs on the io scheduler,
     * while mapping and the save in the caller run on the main thread.
     */
    private fun getRestaurantById(restaurantId: Int) = api
            .getRestaurantById(restaurantId)
            .retryOnError()
            .retrofitResponseToResult()
            .takeWhile { it is RequestResult.Success }
            .map { (it as RequestResult.Success).data }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(restaurantMapper::mapFrom)
}
