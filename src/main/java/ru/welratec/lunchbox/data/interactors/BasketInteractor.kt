/*
 * Keeps a local basket in step with the server basket of the selected restaurant. Count changes
 * from incrementProductCount, decrementProductCount and removeProduct go into updateItemProcessor.
 * One subscription, started in init, republishes the local model at once. A second one debounces
 * the changes, sends the latest to the server, reloads the server basket, diffs it against the
 * local items and resends any item that differs. Other methods load, refresh, reorder or delete
 * the server basket, rewrite local items and totals from the response, and expose events as
 * Observables over the processors.
 */
package ru.welratec.lunchbox.data.interactors

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import ru.welratec.lunchbox.data.managers.BasketManager
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.ProductsManager
import ru.welratec.lunchbox.data.mappers.interfaces.IBasketProductItemMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IProductItemMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ProductModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ProductUpdatedModelMapper
import ru.welratec.lunchbox.data.models.classes.BasketInfo
import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.classes.ProductUpdatedExtra
import ru.welratec.lunchbox.data.models.classes.ProductUpdatedModel
import ru.welratec.lunchbox.data.models.classes.basket.BasketItemClass
import ru.welratec.lunchbox.data.models.classes.basket.BasketModel
import ru.welratec.lunchbox.data.models.classes.basket.BasketScreenModel
import ru.welratec.lunchbox.data.models.classes.basket.BasketUpdateModel
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketProductItemModel
import ru.welratec.lunchbox.ext.retrofitResponseToResult
import ru.welratec.lunchbox.ext.retryOnError
import ru.welratec.lunchbox.server.ApiLunchBox
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.request.basket.BasketItemReq
import ru.welratec.lunchbox.server.response.CategoryResp
import ru.welratec.lunchbox.server.response.basket.BasketResponse

/**
 * Items, counts, basket id, QR flag and totals are read from and written to basketManager; this
 * class holds only the processors and the sync subscriptions.
 */
class BasketInteractor(
    private val api: ApiLunchBox,
    private val prefsManager: PrefsManager,
    private val productsManager: ProductsManager,
    internal val basketManager: BasketManager,
    private val productItemMapper: IProductItemMapper,
    private val productModelMapper: ProductModelMapper,
    private val basketProductItemMapper: IBasketProductItemMapper,
    private val productUpdatedMapper: ProductUpdatedModelMapper
) {

  /**
   * Holds the two subscriptions made in observeBasketItemChange; since they are only created from
   * init, after clearObservables they stay stopped for this instance.
   */
  private val compositeDisposable = CompositeDisposable()
  /**
   * Emits (productId, new local count) for each local change, with 0 after removeProduct.
   */
  private val updateItemProcessor = PublishProcessor.create<Pair<Int, Int>>()
  /**
   * Fed on every count change by the first sync subscription, and directly when a decrement or
   * removal leaves the basket empty.
   */
  private val localBasketProcessor = PublishProcessor.create<BasketModel>()
  /**
   * Emits count, total and bonus percent when a server diff is empty, or after a resend pass has
   * finished.
   */
  private val serverBasketProcessor = PublishProcessor.create<BasketInfo>()
  private val onBasketClearProcessor = PublishProcessor.create<Boolean>()
  /**
   * Emits the count the server allows when a local count had to be lowered.
   */
  private val onNoMoreProductAvailableProcessor = PublishProcessor.create<Int>()
  private val basketScreenModelProcessor = PublishProcessor.create<BasketScreenModel>()

  val basketModel: BasketModel
    get() = basketManager.basketModel


  init {
    // Starting the pipelines at construction means changes made right after creation are already
    // observed.
    observeBasketItemChange()
  }


  /**
   * Returns false and changes nothing when a basket id exists and its QR flag differs from
   * isQrProduct. Until the server returns an id, each call overwrites the flag, so the last
   * product added before the id arrives decides the basket's kind.
   */
  fun incrementProductCount(productId: Int, isQrProduct: Boolean = false): Boolean {
    return if (!basketManager.hasBasketId()) {
      val productCount = basketManager.incrementProductCount(productId)
      // Pushing the pair republishes the local model at once and queues a server update 400 ms
      // after the last change.
      updateItemProcessor.onNext(Pair(productId, productCount))
      basketManager.setIsCreatedByQrBasket(isQrProduct)
      true
    } else if (basketManager.isCreatedByQrBasket() == isQrProduct) {
      val productCount = basketManager.incrementProductCount(productId)
      updateItemProcessor.onNext(Pair(productId, productCount))
      true
    } else {
      false
    }
  }

  /**
   * Does nothing when the count is already 0. When the decrement empties the basket, only the
   * local model is published and no server request is made for this change.
   */
  fun decrementProductCount(productId: Int) {
    if (basketManager.getProductCount(productId) > 0) {
      val productCount = basketManager.decrementProductCount(productId)
      if (basketManager.basketModel.basketItems.isNotEmpty()) {
        updateItemProcessor.onNext(Pair(productId, productCount))
      } else {
        localBasketProcessor.onNext(basketManager.basketModel)
      }
    }
  }

  /**
   * Same flow as decrementProductCount, but drops the item entirely and publishes 0 for it.
   */
  fun removeProduct(productId: Int) {
    if (basketManager.getProductCount(productId) > 0) {
      basketManager.removeProduct(productId)
      if (basketManager.basketModel.basketItems.isNotEmpty()) {
        updateItemProcessor.onNext(Pair(productId, 0))
      } else {
        localBasketProcessor.onNext(basketManager.basketModel)
      }
    }
  }

  fun hasBasketId(): Boolean {
    return basketManager.hasBasketId()
  }


  // Local items that are missing on the server or whose quantity differs from the server's
  private fun calculateDiff(basketResponse: BasketResponse)
      : List<Pair<Int, BasketItemClass>> {

    // Throws when the response has no product list; inside observeBasketItemChange that error
    // triggers retry().
    val serverBasketItems = basketResponse.products!!

    // Snapshot of local items as pairs whose second holds the item id and count.
    val localBasketItems = basketModel.basketItems.toList()

    val changedServerBasketItems = mutableListOf<Pair<Int, BasketItemClass>>()
    val removedLocalBasketItems = mutableListOf<Pair<Int, BasketItemClass>>()

    // First pass: local items whose id matches a server item but with a different count, e.g.
    // local id 7 count 3 against server id 7 quantity 2.
    serverBasketItems.forEach { serverBasketItem ->
      val localBasketItem = localBasketItems.firstOrNull {
        if (it.second.basketItemId == serverBasketItem.id.toInt()) {
          it.second.basketItemCount != serverBasketItem.quantity
        } else false
      }
      if (localBasketItem != null) {
        changedServerBasketItems.add(localBasketItem)
      }
    }

    // Second pass: local items with no server item of the same id. Items that exist only on the
    // server are never reported.
    localBasketItems.forEach { localBasketItem ->
      val isExistOnServer = serverBasketItems.any {
        it.id.toInt() == localBasketItem.second.basketItemId
      }
      if (!isExistOnServer) {
        removedLocalBasketItems.add(localBasketItem)
      }
    }

    // The two groups cannot overlap, because the first needs a server match and the second needs
    // none.
    removedLocalBasketItems.addAll(changedServerBasketItems)

    // The bonus percent is stored whether or not a diff is found.
    basketManager.updateBonusPercent(basketResponse.bonusPaymentPercent)

    // Only when local and server agree is the server total stored and BasketInfo published;
    // otherwise callers resend the returned items and publish afterwards.
    if (removedLocalBasketItems.isEmpty()) {
      basketManager.updateTotalSum(basketResponse.totalSum)
      serverBasketProcessor.onNext(BasketInfo(
          basketModel.getTotalItemsCount(), basketResponse.totalSum ?: 0f, basketResponse.bonusPaymentPercent ?: 0))
    }
    return removedLocalBasketItems
  }

  /**
   * Sends one item's count. catalogRestored runs on errors raised before retryOnError. The stream
   * ends without emitting when the result is an Error, since takeWhile stops at it.
   */
  fun updateBasketItemOnServer(
      productId: Int, productCount: Int, catalogRestored: (() -> Unit)? = null): Flowable<ProductUpdatedModel> {
    val request = BasketItemReq(basketManager.getBasketId(), productId, productCount)
    return api.updateProductInBasket(prefsManager.selectedRestaurantId, request)
        .debounce(300, TimeUnit.MILLISECONDS)
        .doOnError {
          catalogRestored?.invoke()
        }
        .retryOnError()
        .retrofitResponseToResult()
        .takeWhile { result ->
          result !is RequestResult.Error
        }
        .map { (it as RequestResult.Success).data }
        .map { productUpdatedMapper.mapFrom(it) }
        .doOnNext {
          // The first successful update stores the returned id as basket id, which is how a new
          // basket gets its id.
          if (basketManager.getBasketId() == null) {
            basketManager.setBasketId(it.id)
          }
        }
  }

  /**
   * Returns 0 for products not in the basket.
   */
  fun getCountByProductId(productId: Int): Int {
    return if (basketModel.containsItem(productId)) {
      basketModel.getItemCount(productId)
    } else {
      0
    }
  }

  private fun observeBasketItemChange() {
    compositeDisposable.add(
        updateItemProcessor
            .doOnNext {
              // Undebounced, so subscribers of observeLocalBasketChanges see each tap at once.
              localBasketProcessor.onNext(basketManager.basketModel)
            }
            .subscribe()
    )

    compositeDisposable.add(
        updateItemProcessor
            .debounce(400, TimeUnit.MILLISECONDS)
            .switchMap {
              // switchMap cancels an in-flight request when a newer change arrives; it.second, the
              // local count at change time, becomes initialLocalQuantity.
              updateBasketItemOnServer(it.first, it.second)
                  .map { productUpdatedModel ->
                    ProductUpdatedExtra(productUpdatedModel, it.first, it.second)
                  }
                  .doOnNext { productUpdatedExtra ->
                    rollbackLocalQuantityIfNeeded(productUpdatedExtra.productId,
                        productUpdatedExtra.productUpdatedModel.quantity ?: 0, productUpdatedExtra.initialLocalQuantity, productUpdatedExtra.productUpdatedModel.subtotalSum ?: 0f)
                    // Stores the item's subtotalSum as the basket total, also when no rollback
                    // happened.
                    basketManager.updateTotalSum(productUpdatedExtra.productUpdatedModel.subtotalSum)
                  }
            }
            .switchMap {
              // Reloads the basket by the id from the update response, with no errorHandler, so
              // errors are not reported.
              getBasketFromServer(it.productUpdatedModel.id, null)
                  .toFlowable(BackpressureStrategy.LATEST)
            }
            .map {
              // calculateDiff publishes BasketInfo itself when nothing differs.
              calculateDiff(it)
            }
            .filter {
              // Empty diffs stop here, so the final subscriber fires only after a resend pass.
              it.isNotEmpty()
            }
            .flatMap {
              // concat sends the resends one after another in diff order, and collect waits for
              // all, so one event reaches the subscriber per pass. Results of the resends are not
              // diffed again.
              Flowable.concat(
                  it.map { basketItem ->
                    updateBasketItemOnServer(
                        basketItem.second.basketItemId,
                        basketItem.second.basketItemCount
                    )
                        .map { productUpdatedModel ->
                          ProductUpdatedExtra(productUpdatedModel, basketItem.second.basketItemId,
                              basketItem.second.basketItemCount)
                        }
                        .doOnNext { productUpdatedExtra ->
                          rollbackLocalQuantityIfNeeded(productUpdatedExtra.productId,
                              productUpdatedExtra.productUpdatedModel.quantity ?: 0, productUpdatedExtra.initialLocalQuantity,
                              productUpdatedExtra.productUpdatedModel.subtotalSum ?: 0f)
                          basketManager.updateTotalSum(productUpdatedExtra.productUpdatedModel.subtotalSum)
                        }
                  }
              ).collect(
                  { ArrayList<ProductUpdatedExtra>() },
                  { list: ArrayList<ProductUpdatedExtra>, productUpdatedExtra: ProductUpdatedExtra ->
                    list.add(productUpdatedExtra)
                  }
              ).toFlowable()
            }
            // A failed pass is logged and the chain subscribes again, so later changes still reach
            // the server.
            .doOnError { it.printStackTrace() }
            .retry()
            .subscribe({
              // Built from the local model after any rollbacks made during the pass.
              serverBasketProcessor.onNext(BasketInfo(
                  basketManager.basketModel.getTotalItemsCount(),
                  basketManager.basketModel.basketTotal ?: 0f, basketManager.basketModel.bonusPercent ?: 0))
            }, {
              it.printStackTrace()
            })
    )
  }

  /**
   * Lowers the local count only when the server grants fewer than asked: asked 5, server quantity
   * 3 gives count 3, total set to subTotal and 3 emitted. Equal or higher server counts leave
   * local state alone; a null server quantity arrives here as 0.
   */
  internal fun rollbackLocalQuantityIfNeeded(productId: Int,
      productRemoteAvailableCount: Int,
      initialProductCount: Int,
      subTotal: Float) {
    if (initialProductCount > productRemoteAvailableCount) {
      basketManager.updateProductCount(productId, productRemoteAvailableCount)
      basketManager.updateTotalSum(subTotal)
      onNoMoreProductAvailableProcessor.onNext(productRemoteAvailableCount)
    }
  }

  /**
   * When the server reports stock as unavailable, it calls onNetworkError on the handler, runs the
   * callback and returns the basket from updateBasketOnServer instead.
   */
  fun getBasketFromServerWithAvailCheck(basketId: String,
      errorHandler: RequestErrorHandler?,
      stockAvailCallBack: () -> Unit): Observable<BasketResponse> {
    return getBasketFromServer(basketId, errorHandler).flatMap {
      if (!it.inStockAvailable) {
        errorHandler?.onNetworkError()
        stockAvailCallBack.invoke()
        updateBasketOnServer(basketId, errorHandler)
      } else {
        Observable.just(it)
      }
    }
  }

  /**
   * Error results go to errorHandler and end the stream without emitting, since takeWhile stops at
   * the first non-Success.
   */
  fun getBasketFromServer(basketId: String,
      errorHandler: RequestErrorHandler?
  ): Observable<BasketResponse> {
    return api.getBasketById(prefsManager.selectedRestaurantId, basketId)
        .retryOnError()
        .retrofitResponseToResult()
        .doOnNext { result ->
          if (result is RequestResult.Error) {
            errorHandler?.processError(result)
          }
        }
        .takeWhile { result -> result is RequestResult.Success }
        .map { (it as RequestResult.Success).data }
  }

  /**
   * Same pattern as getBasketFromServer, but against the update endpoint; exceptions are printed
   * as well.
   */
  fun updateBasketOnServer(basketId: String,
      errorHandler: RequestErrorHandler?
  ): Observable<BasketResponse> {
    return api.updateBasketById(prefsManager.selectedRestaurantId, basketId)
        .retryOnError()
        .retrofitResponseToResult()
        .doOnNext { result ->
          if (result is RequestResult.Error) {
            errorHandler?.processError(result)
          }
        }
        .doOnError {
          it.printStackTrace()
        }
        .takeWhile { result -> result is RequestResult.Success }
        .map { (it as RequestResult.Success).data }
  }

  /**
   * Passes the order time to the request; it has no errorHandler and casts every result straight
   * to Success.
   */
  fun getBasketFromServer(orderTime: DateTime, basketId: String)
      : Observable<BasketResponse> {
    return api.getBasketByIdAndTime(prefsManager.selectedRestaurantId, basketId, orderTime)
        .retryOnError()
        .retrofitResponseToResult()
        .map { (it as RequestResult.Success).data }
  }

  /**
   * Each product response is mapped to a ProductModel.
   */
  fun getRecommendedProductsFromServer(
      basketId: String): Observable<List<CategoryModel.ProductModel>> {
    return api.getRecommendedProductsByBasketId(prefsManager.selectedRestaurantId, basketId)
        .retryOnError().retrofitResponseToResult()
        .map { (it as RequestResult.Success).data }
        .map { dataResp -> dataResp.map { productResp -> productModelMapper.mapFrom(productResp) } }
  }


  /**
   * Without a basket id it emits one empty BasketResponse and leaves local state untouched.
   */
  fun getCurrentBasketFromServer(orderTime: DateTime): Observable<BasketResponse> {
    return if (basketManager.hasBasketId()) {
      getBasketFromServer(orderTime, basketManager.getBasketId()!!)
          .doOnNext {
            addProductsToBasket(it.products)
          }
          .doOnNext {
            // The total is stored after the items, as addProductsToBasket clears it.
            basketManager.updateTotalSum(it.totalSum)
          }
    } else {
      Observable.just(BasketResponse())
    }
  }

  /**
   * No diff and in stock uses the response as is; no diff but out of stock runs the callback and
   * reloads through loadUpdatedBasketFromServer; a diff resends each item, applies rollbacks and
   * reloads. Each basket result is then paired with the recommended products into a screen model.
   */
  fun getSynchronizedBasketFromServer(errorHandler: RequestErrorHandler?,
      stockAvailCallBack: () -> Unit, catalogRestored: (() -> Unit)? = null
  ): Observable<BasketScreenModel> {
    return if (basketManager.hasBasketId()) {
      getBasketFromServer(basketManager.getBasketId()!!, errorHandler)
          .flatMap { basketResponse ->
            val removedLocalBasketItems = calculateDiff(basketResponse)
            if (removedLocalBasketItems.isEmpty()) {
              if (!basketResponse.inStockAvailable) {
                stockAvailCallBack.invoke()
                loadUpdatedBasketFromServer(basketManager.getBasketId()!!, errorHandler)
              } else {
                Observable.just(basketResponse)
              }
            } else {
              // Requests run in order and are collected, so rollbacks below start only after every
              // resend has finished.
              Flowable.concat(
                  removedLocalBasketItems.map { basketItem ->
                    updateBasketItemOnServer(
                        basketItem.second.basketItemId,
                        basketItem.second.basketItemCount,
                        catalogRestored)
                        .map { productUpdatedModel ->
                          ProductUpdatedExtra(productUpdatedModel, basketItem.second.basketItemId,
                              basketItem.second.basketItemCount)
                        }
                  }
              ).collect(
                  { ArrayList<ProductUpdatedExtra>() },
                  { list: ArrayList<ProductUpdatedExtra>, productUpdatedExtra: ProductUpdatedExtra ->
                    list.add(productUpdatedExtra)
                  }
              ).toObservable()
                  .flatMapIterable {
                    // Unpacks the collected list so rollbacks are applied per item.
                    it
                  }
                  .map { productUpdatedExtra ->
                    rollbackLocalQuantityIfNeeded(productUpdatedExtra.productId,
                        productUpdatedExtra.productUpdatedModel.quantity ?: 0, productUpdatedExtra.initialLocalQuantity,
                        productUpdatedExtra.productUpdatedModel.subtotalSum ?: 0f)
                    basketManager.updateTotalSum(productUpdatedExtra.productUpdatedModel.subtotalSum)
                  }
                  .flatMap {
                    // Runs once per resent item, so resending 3 items gives 3 reloads and 3 screen
                    // models downstream.
                    getBasketFromServer(basketManager.getBasketId()!!, errorHandler)
                  }
            }
          }
          .flatMap({
            // The result selector pairs each basket response with the recommended list of the same
            // basket id.
            getRecommendedProductsFromServer(basketManager.getBasketId()!!)
          }, { first, second -> BasketUpdateModel(first, second) })
          .map { result -> convertToBasketScreenModel(result) }
    } else {
      Observable.just(BasketScreenModel())
    }
  }

  /**
   * Unlike getSynchronizedBasketFromServer it makes no diff: the server basket overwrites local
   * items and total.
   */
  fun getCurrentBasketScreenModelFromServerOnReorder(errorHandler: RequestErrorHandler?,
      stockAvailCallBack: () -> Unit
  ): Observable<BasketScreenModel> {
    return if (basketManager.hasBasketId()) {
      getBasketFromServer(basketManager.getBasketId()!!, errorHandler)
          .flatMap {
            if (!it.inStockAvailable) {
              stockAvailCallBack.invoke()
              updateBasketOnServer(basketManager.getBasketId()!!, errorHandler)
            } else {
              Observable.just(it)
            }
          }
          .doOnNext {
            addProductsToBasket(it.products)
          }
          .doOnNext {
            basketManager.updateTotalSum(it.totalSum)
          }
          .flatMap({
            getRecommendedProductsFromServer(basketManager.getBasketId()!!)
          }, { first, second ->
            BasketUpdateModel(first, second)
          }).map {
            convertToBasketScreenModel(it)
          }
    } else {
      Observable.just(BasketScreenModel())
    }
  }

  /**
   * A missing or empty product list gives an empty item list, and a null bonus becomes 0; totalSum
   * is copied as is.
   */
  private fun convertToBasketScreenModel(basketUpdateModel: BasketUpdateModel)
      : BasketScreenModel {
    val basketItems = if (basketUpdateModel.basketResponse.products.isNullOrEmpty()) {
      emptyList<BasketProductItemModel>()
    } else {
      basketUpdateModel.basketResponse.products.map { productResp ->
        basketProductItemMapper.mapFrom(productResp)
      }
    }
    val basketModel = BasketScreenModel()
    basketModel.basketTotalInfo.totalSum = basketUpdateModel.basketResponse.totalSum
    basketModel.bonusPercent = basketUpdateModel.basketResponse.bonusPaymentPercent ?: 0
    basketModel.basketItems = basketItems
    basketModel.recommendedProducts = basketUpdateModel.productsList
    return basketModel
  }


  /**
   * Emits true after the local basket is rewritten from the server, or false at once without a
   * basket id.
   */
  fun updateBasketFromServer(errorHandler: RequestErrorHandler?): Observable<Boolean> {
    return if (basketManager.hasBasketId()) {
      getBasketFromServer(basketManager.getBasketId()!!, errorHandler)
          .doOnNext {
            addProductsToBasket(it.products)
          }
          .doOnNext {
            basketManager.updateTotalSum(it.totalSum)
          }
          .map {
            true
          }
    } else {
      Observable.just(false)
    }
  }

  /**
   * A null or empty list leaves local items untouched, so an empty server basket does not clear
   * them here.
   */
  private fun addProductsToBasket(products: List<CategoryResp.ProductResp>?) {
    if (!products.isNullOrEmpty()) {
      basketManager.clearBasketItemsAndTotalSum()
      products.forEach { product ->
        basketManager.addItemToBasket(product.id.toInt(), product.quantity!!)
      }
    }
  }

  /**
   * Without a basket id no request is made and false is emitted.
   */
  private fun deleteBasketFromServer(): Single<Boolean> {
    return if (basketManager.hasBasketId()) {
      api.deleteBasketById(prefsManager.selectedRestaurantId, basketManager.getBasketId()!!)
          .retryOnError()
          .retrofitResponseToResult()
          .map { true }
    } else {
      Single.just(false)
    }
  }

  fun loadUpdatedBasketFromServer(basketId: String,
      errorHandler: RequestErrorHandler?): Observable<BasketResponse> {
    return updateBasketOnServer(basketId, errorHandler)
        .doOnNext {
          // Clearing first makes an empty server basket empty the local one too, since
          // addProductsToBasket skips empty lists.
          basketManager.clearBasketItemsAndTotalSum()
        }
        .doOnNext {
          addProductsToBasket(it.products)
        }
        .doOnNext {
          basketManager.updateTotalSum(it.totalSum)
        }
  }

  /**
   * The local basket is cleared and the event sent only when a delete request was actually made.
   */
  fun clearBasket(): Single<Boolean> {
    return deleteBasketFromServer()
        .doOnSuccess {
          if (it) {
            basketManager.clearBasket()
            onBasketClearProcessor.onNext(true)
          }
        }
  }

  /**
   * These processors are hot: subscribers get only events emitted after they subscribe, and
   * nothing is replayed.
   */
  fun observeBasketClearing(): Observable<Boolean> {
    return onBasketClearProcessor.toObservable()
  }

  fun observeProductAvailable(): Observable<Int> {
    return onNoMoreProductAvailableProcessor.toObservable()
  }

  fun observeLocalBasketChanges(): Observable<BasketModel> {
    return localBasketProcessor.toObservable()
  }

  fun observeServerBasketChanges(): Observable<BasketInfo> {
    return serverBasketProcessor.toObservable()
  }

  fun observeBasketScreenChanges(): Observable<BasketScreenModel> {
    return basketScreenModelProcessor.toObservable()
  }

  /**
   * Disposes both sync subscriptions; local changes are no longer republished or sent to the
   * server afterwards.
   */
  fun clearObservables() {
    compositeDisposable.clear()
  }
}
