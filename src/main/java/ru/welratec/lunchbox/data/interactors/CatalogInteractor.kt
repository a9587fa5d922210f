/*
 * Loads catalog data from the remote API (stickers, restaurant categories, product details and
 * promo actions) and maps server responses into app models. Each Observable method builds the same
 * chain: retry, convert the Retrofit response into a RequestResult, pass any Error to the optional
 * handler, end the stream at the first non-Success result, then cast and map the payload. Only
 * loadProductDetail2 sets its own schedulers; the others leave threading to the subscriber.
 * getPromoAction returns a Single and reports failure by throwing instead of completing.
 */
package ru.welratec.lunchbox.data.interactors

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.ProductsManager
import ru.welratec.lunchbox.data.mappers.interfaces.CategoryModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ICatalogCategoryMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IProductItemMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IPromoActionItemMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IRestaurantMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ProductDetailMapper
import ru.welratec.lunchbox.data.mappers.interfaces.StickerModelMapper
import ru.welratec.lunchbox.data.models.classes.CategoryModel
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.data.models.classes.StickerModel
import ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemModel
import ru.welratec.lunchbox.ext.retrofitResponseToResult
import ru.welratec.lunchbox.ext.retryOnError
import ru.welratec.lunchbox.server.ApiLunchBox
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.response.CategoryResp
import ru.welratec.lunchbox.server.response.ProductDetailResp
import ru.welratec.lunchbox.server.response.StickerResp
import ru.welratec.lunchbox.server.response.restaurants.actions.PromoActionItemResp

/**
 * Every call builds a fresh request chain from the injected api and mappers, so the public methods
 * need no particular call order.
 */
class CatalogInteractor(
        private val api: ApiLunchBox,
        private val prefsManager: PrefsManager,
        private val productsManager: ProductsManager,
        private val restaurantMapper: IRestaurantMapper,
        private val categoryMapperOld: ICatalogCategoryMapper,
        private val productItemMapper: IProductItemMapper,
        private val promoActionItemMapper: IPromoActionItemMapper,
        private val categoryMapper: CategoryModelMapper,
        private val productDetailMapper: ProductDetailMapper,
        private val stickerModelMapper: StickerModelMapper
) {
    /**
     * On success this emits the mapped sticker list. On failure the handler, if given, is notified
     * and the Observable completes without items rather than erroring, so subscribers must treat
     * an empty completion as failure.
     */
    fun loadStickers(errorHandler: RequestErrorHandler?): Observable<List<StickerModel>> {
        // The handler sees the error in doOnNext before takeWhile ends the stream; putting
        // takeWhile first would drop the error without reporting it.
        return api.loadStickers()
                   .retryOnError()
                   .retrofitResponseToResult()
                   .doOnNext { if (it is RequestResult.Error) errorHandler?.processError(it) }
                   // the stream completes on the first non-success result
                   .takeWhile { it is RequestResult.Success<List<StickerResp>> }
                   .map { (it as RequestResult.Success<List<StickerResp>>).data }
                   .map { stickers -> stickers.map { stickerModelMapper.mapFrom(it) } }
    }

    /**
     * This is the same chain as loadStickers, keyed by the restaurant id. Each CategoryResp maps
     * one-to-one, so an empty server list yields an empty model list.
     */
    fun loadCatalog(restauranId: Long,
                    errorHandler: RequestErrorHandler?): Observable<List<CategoryModel>> {
        return api.loadCatalog(restauranId)
                   .retryOnError()
                   .retrofitResponseToResult()
                   .doOnNext { if (it is RequestResult.Error) errorHandler?.processError(it) }
                   .takeWhile { it is RequestResult.Success<List<CategoryResp>> }
                   .map { (it as RequestResult.Success<List<CategoryResp>>).data }
                   .map { categories -> categories.map { categoryMapper.mapFrom(it) } }
    }

    /**
     * The caller supplies the restaurant id here, unlike in loadProductDetail2, and no schedulers
     * are set.
     */
    fun loadProductDetail(
                          restauranId: Long,
                          productId: Long,
                          errorHandler: RequestErrorHandler?): Observable<ProductDetailModel> {
        return api.loadProductDetail(restauranId, productId)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext { if (it is RequestResult.Error) errorHandler?.processError(it) }
                .takeWhile { it is RequestResult.Success<ProductDetailResp> }
                .map { (it as RequestResult.Success<ProductDetailResp>).data }
                .map { productDetailMapper.mapFrom(it) }
    }

    /**
     * The product is looked up by guid instead of numeric id. The request runs on the io scheduler
     * and results are delivered on the Android main thread.
     */
    fun loadProductDetail2(
                          productGuid: String,
                          errorHandler: RequestErrorHandler?): Observable<ProductDetailModel> {
        // The selected restaurant id is read from prefsManager when this method is called, so
        // later changes do not affect an Observable already returned.
        return api.loadProductDetail2(prefsManager.selectedRestaurantId, productGuid)
                .retryOnError()
                .retrofitResponseToResult()
                .doOnNext { if (it is RequestResult.Error) errorHandler?.processError(it) }
                .takeWhile { it is RequestResult.Success<ProductDetailResp> }
                .map { (it as RequestResult.Success<ProductDetailResp>).data }
                .map { productDetailMapper.mapFrom(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * No error handler is involved here; any non-Success result fails the Single with
     * IllegalStateException.
     */
    fun getPromoAction(actionId: Int): Single<PromoActionItemModel> =
            api.getPromoActionById(actionId)
                .retryOnError()
                .retrofitResponseToResult()
                    .map {
                        // The smart cast exposes it.data directly. The thrown exception reaches
                        // the subscriber's onError and includes the result's string form.
                        if (it is RequestResult.Success<PromoActionItemResp>) it.data
                        else throw IllegalStateException("Promo action request failed: $it")
                    }
                    .map { promoActionItemMapper.mapFrom(it) }
}
