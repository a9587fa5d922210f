/*
 * Declares the Retrofit endpoints of the backend: catalog and products, restaurants, basket,
 * orders and payments, profile, cards, promotions, reviews and achievements. Paths are relative to
 * the base URL of the Retrofit instance that builds this interface. @Path values fill the braces,
 * and @Query values become query parameters, with null ones left out. Each method returns an
 * RxJava 2 type, so the request is made when the result is subscribed. Several routes are reached
 * by more than one method, and these differ only in argument type, extra parameters or an explicit
 * Authorization header.
 */
package ru.welratec.lunchbox.server

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import org.joda.time.DateTime

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.welratec.lunchbox.server.Constants.PAGE_SIZE
import ru.welratec.lunchbox.server.request.auth.CodeVerifyReq
import ru.welratec.lunchbox.server.request.auth.DeviceRegistrationReq
import ru.welratec.lunchbox.server.request.auth.PhoneVerifyReq
import ru.welratec.lunchbox.server.request.basket.BasketItemReq
import ru.welratec.lunchbox.server.request.order.OrderCreateReq
import ru.welratec.lunchbox.server.request.order.openbox.OrderOpenBoxReq
import ru.welratec.lunchbox.server.request.order.payment.OrderCryptoPaymentReq
import ru.welratec.lunchbox.server.request.order.payment.OrderTokenPaymentReq
import ru.welratec.lunchbox.server.request.order.pickup.OrderPickupReq
import ru.welratec.lunchbox.server.request.order.reorder.ReOrderReq
import ru.welratec.lunchbox.server.request.profile.cards.CardAppendReq
import ru.welratec.lunchbox.server.request.profile.cards.CardMakePrimeReq
import ru.welratec.lunchbox.server.request.profile.edit.UserProfileDeleteReq
import ru.welratec.lunchbox.server.request.profile.edit.UserProfileEditReq
import ru.welratec.lunchbox.server.request.profile.register.UserRegisterReq
import ru.welratec.lunchbox.server.response.AchievementDetailedResp
import ru.welratec.lunchbox.server.response.CategoryResp
import ru.welratec.lunchbox.server.response.ProductDetailResp
import ru.welratec.lunchbox.server.response.ReviewOptionResp
import ru.welratec.lunchbox.server.response.StickerResp
import ru.welratec.lunchbox.server.response.UserPromoResp
import ru.welratec.lunchbox.server.response.auth.CodeVerifyResp
import ru.welratec.lunchbox.server.response.auth.PhoneVerifyResp
import ru.welratec.lunchbox.server.response.auth.RegistrationDeviceResp
import ru.welratec.lunchbox.server.response.basket.BasketResponse
import ru.welratec.lunchbox.server.response.basket.ProductUpdatedResp
import ru.welratec.lunchbox.server.response.cards.CardCryptoPaymentResp
import ru.welratec.lunchbox.server.response.cards.CardTokenPaymentResp
import ru.welratec.lunchbox.server.response.menu.categories.CatalogCategoryResp
import ru.welratec.lunchbox.server.response.menu.products.ProductItemResp
import ru.welratec.lunchbox.server.response.order.OrderResp
import ru.welratec.lunchbox.server.response.order.OrderStatusResp
import ru.welratec.lunchbox.server.response.order.openbox.OrderOpenBoxResp
import ru.welratec.lunchbox.server.response.order.payment.TransactionStatusResp
import ru.welratec.lunchbox.server.response.order.pickup.OrderPickupResp
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingReq
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingResp
import ru.welratec.lunchbox.server.response.order.reorder.ReOrderResp
import ru.welratec.lunchbox.server.response.pagination.PaginationResp
import ru.welratec.lunchbox.server.response.profile.AchievementResp
import ru.welratec.lunchbox.server.response.profile.PolicyResp
import ru.welratec.lunchbox.server.response.profile.ProfileResp
import ru.welratec.lunchbox.server.response.profile.cards.ProfileCardItemResp
import ru.welratec.lunchbox.server.response.restaurants.RestaurantItemResp
import ru.welratec.lunchbox.server.response.restaurants.RestaurantPaymentInfoResp
import ru.welratec.lunchbox.server.response.restaurants.actions.PromoActionItemResp

/**
 * Retrofit api
 */
interface ApiLunchBox {

	/**
	 * Returns one restaurant's catalog as a list of CategoryResp.
	 */
	@GET("retail/{restaurant_id}/catalog/")
	fun loadCatalog(@Path("restaurant_id") restId: Long): Observable<List<CategoryResp>>

	/**
	 * loadProductDetail and loadProductDetail2 use the same route template; the second fills the
	 * product segment with a GUID string instead of a numeric id and takes an Int restaurant id.
	 */
	@GET("retail/{restaurant_id}/product/{product_id}/")
	fun loadProductDetail(@Path("restaurant_id") restId: Long, @Path("product_id") productId: Long): Observable<ProductDetailResp>

	@GET("retail/{restaurant_id}/product/{product_guid}/")
	fun loadProductDetail2(@Path("restaurant_id") restId: Int, @Path("product_guid") guid: String): Observable<ProductDetailResp>

	@GET("achievements/{id}/")
	fun getAchievementDetailed(@Path("id") achievementId: Int): Flowable<AchievementDetailedResp>

	@GET("achievements/")
	fun getAchievements(): Observable<List<AchievementResp>>

	@GET("about/")
	fun getPrivacyPolicy(): Flowable<PolicyResp>

	@GET("catalog/category/")
	fun getProductCategories(): Observable<List<CatalogCategoryResp>>

	@GET("location/restaurant/")
	fun getRestaurants(): Flowable<List<RestaurantItemResp>>

	@GET("location/restaurant/{id}/")
	fun getRestaurantById(@Path("id") restId: Int): Flowable<RestaurantItemResp>

	@GET("retail/{id}/payment_info/")
	fun getRestaurantPaymentInfo(@Path("id") restId: Int): Flowable<RestaurantPaymentInfoResp>

	/**
	 * The four retail/product list methods differ only in the filter they add. A null page is
	 * omitted and page_size defaults to PAGE_SIZE, so getProductsByCategory(3, 2) requests
	 * retail/product?category_id=3&page=2&page_size=15.
	 */
	@GET("retail/product")
	fun getPromoProducts(
			@Query("promo") promoAvailable: Boolean = true,
			@Query("page") pageNumber: Int?, @Query("page_size") pageSize: Int = PAGE_SIZE
	): Flowable<List<ProductItemResp>>

	@GET("retail/product")
	fun getProductsByCategory(@Query("category_id") catId: Int?,
							  @Query("page") pageNumber: Int?, @Query("page_size") pageSize: Int = PAGE_SIZE
	): Flowable<List<ProductItemResp>>

	@GET("retail/product")
	fun getProductsBySearchQuery(@Query("search") searchQuery: String = "",
								 @Query("page") pageNumber: Int?, @Query("page_size") pageSize: Int = PAGE_SIZE
	): Flowable<List<ProductItemResp>>

	/**
	 * Retrofit rejects a null path value, so prodId must be non-null even though its type allows
	 * null.
	 */
	@GET("retail/product/{id}")
	fun getProduct(@Path("id") prodId: Int?): Single<ProductItemResp>

	@GET("promotion/action/")
	fun getPromoActions(@Query("page") pageNumber: Int?, @Query("page_size") pageSize: Int = PAGE_SIZE
	): Flowable<List<PromoActionItemResp>>

	/**
	 * As with getProduct, a null actionId makes Retrofit reject the call.
	 */
	@GET("promotion/action/{id}")
	fun getPromoActionById(@Path("id") actionId: Int?): Single<PromoActionItemResp>

	@GET("retail/product")
	fun getPromoActionProducts(@Query("action_id") actionId: Int?,
							   @Query("page") pageNumber: Int?, @Query("page_size") pageSize: Int = PAGE_SIZE
	): Flowable<List<ProductItemResp>>

	@GET("account/user/")
	fun getProfile(): Single<ProfileResp>

	@GET("card/list/")
	fun getProfileCards(): Observable<List<ProfileCardItemResp>>

	@GET("retail/{restaurant_id}/cart/{id}/")
	fun getBasketById(@Path("restaurant_id") restId: Int, @Path("id") cartId: String
	): Observable<BasketResponse>

	/**
	 * Uses the same cart route as getBasketById plus a by_time query; the DateTime is turned into
	 * text by a string converter registered on Retrofit, or otherwise by toString().
	 */
	@GET("retail/{restaurant_id}/cart/{id}/")
	fun getBasketByIdAndTime(@Path("restaurant_id") restId: Int, @Path("id") cartId: String,
							 @Query("by_time") orderTime: DateTime
	): Observable<BasketResponse>

	/**
	 * Recommendations come back as nested CategoryResp.ProductResp items rather than
	 * ProductItemResp.
	 */
	@GET("retail/{restaurant_id}/product/recommended/{id}/")
	fun getRecommendedProductsByBasketId(@Path("restaurant_id") restId: Int, @Path("id") cartId: String):
			Observable<List<CategoryResp.ProductResp>>

	@GET("retail/order/{id}/")
	fun getOrderById(@Path("id") orderId: Int): Observable<OrderResp>

	@GET("retail/order/{id}/status/")
	fun getOrderStatus(@Path("id") orderId: Int): Observable<OrderStatusResp>

	/**
	 * Unlike the other paged lists, this returns a PaginationResp wrapper. Each list element
	 * becomes its own parameter, so statusList [1, 2] sends status=1&status=2, and a null list
	 * sends nothing.
	 */
	@GET("retail/order/")
	fun getOrders(@Query("page") pageNumber: Int?, @Query("page_size") pageSize: Int = PAGE_SIZE,
				  @Query("status") statusList: List<Int>?, @Query("except_status") exceptStatusList: List<Int>?
	): Flowable<PaginationResp<OrderResp>>

	@GET("reviews/")
	fun getOrdersForReviews(): Observable<List<OrderRatingResp>>

	@GET("reviews/options/")
	fun getReviewOptions(): Observable<List<ReviewOptionResp>>

	@GET("transaction/status/{id}")
	fun getTransactionStatusById(@Path("id") transactionId: String): Observable<TransactionStatusResp>

	/**
	 * A null token leaves the Authorization header out entirely.
	 */
	@POST("account/device/")
	fun registerDevice(@Body deviceRegistrationReq: DeviceRegistrationReq,
					   @Header(AUTH_HEADER) token: String?): Single<RegistrationDeviceResp>

	/**
	 * sendPromoCode and sendPromoCode2 post to the same route; only the first sets Authorization
	 * from its argument.
	 */
	@POST("promotion/apply-code/{promo_code}/")
	fun sendPromoCode(@Path("promo_code") promo: String,
					  @Header(AUTH_HEADER) token: String): Observable<UserPromoResp>

	@POST("promotion/apply-code/{promo_code}/")
	fun sendPromoCode2(@Path("promo_code") promo: String): Observable<UserPromoResp>

	/**
	 * Adding a card answers with the same CardCryptoPaymentResp type as a cryptogram payment.
	 */
	@POST("card/append/")
	fun appendProfileCard(@Body cardAppendReq: CardAppendReq): Flowable<CardCryptoPaymentResp>

	@POST("auth/signup/code-verify/")
	fun verifyCode(@Body codeVerifyReq: CodeVerifyReq): Single<CodeVerifyResp>

	@POST("auth/signup/phone-verify/")
	fun verifyPhone(@Body phoneVerifyReq: PhoneVerifyReq): Flowable<PhoneVerifyResp>

	@POST("retail/{restaurant_id}/cart/product/")
	fun updateProductInBasket(@Path("restaurant_id") restId: Int,
							  @Body basketItemReq: BasketItemReq): Flowable<ProductUpdatedResp>

	@POST("retail/order/create/")
	fun createOrder(@Body orderCreateReq: OrderCreateReq): Observable<OrderResp>

	/**
	 * An order is paid either with a card cryptogram or with a token, each on its own route with
	 * its own response type.
	 */
	@POST("retail/order/{id}/pay/crypto/")
	fun payOrderByCryptogram(@Path("id") orderId: Int,
							 @Body orderCryptoPaymentReq: OrderCryptoPaymentReq): Observable<CardCryptoPaymentResp>

	@POST("retail/order/{id}/pay/token/")
	fun payOrderByToken(@Path("id") orderId: Int,
						@Body orderTokenPaymentReq: OrderTokenPaymentReq): Observable<CardTokenPaymentResp>

	@POST("retail/order/{id}/reorder/")
	fun reOrderByOrderId(@Path("id") orderId: Int, @Body reOrderReq: ReOrderReq): Observable<ReOrderResp>

	/**
	 * Sends a PUT with no body to the cart's recount route and returns the full BasketResponse.
	 */
	@PUT("retail/{restaurant_id}/cart/{id}/recount/")
	fun updateBasketById(@Path("restaurant_id") restId: Int, @Path("id") cartId: String): Observable<BasketResponse>

	/**
	 * As a Completable, this reports only success or failure, and any response body is ignored.
	 */
	@PATCH("card/make_prime/{card_id}/")
	fun makePrimaryCard(@Path("card_id") cardId: Int,
						@Body cardMakePrimeReq: CardMakePrimeReq
	): Completable

	/**
	 * Three methods PATCH account/user/; the body type alone decides the change, and only
	 * registerUser sets Authorization explicitly.
	 */
	@PATCH("account/user/")
	fun changeUserProfile(@Body userProfileEditReq: UserProfileEditReq): Single<ProfileResp>

	@PATCH("account/user/")
	fun deleteUserProfile(@Body userProfileDeleteReq: UserProfileDeleteReq): Single<ProfileResp>

	@PATCH("account/user/")
	fun registerUser(@Header(AUTH_HEADER) token: String,
					 @Body userRegisterReq: UserRegisterReq): Single<ProfileResp>

	/**
	 * Reviews are rated and deleted by review id, not by order id.
	 */
	@PATCH("reviews/{review_id}/")
	fun rateOrderByReviewId(@Path("review_id") reviewId: Int,
							@Body orderRatingReq: OrderRatingReq): Single<OrderRatingResp>

	/**
	 * Opening the box and marking pickup are separate PATCH routes on the order, each with its own
	 * request and response type.
	 */
	@PATCH("retail/order/{id}/open/")
	fun setOrderOpenBoxStatus(@Path("id") orderId: Int,
							  @Body orderOpenBoxReq: OrderOpenBoxReq
	): Observable<OrderOpenBoxResp>

	@PATCH("retail/order/{id}/pickup/")
	fun setOrderPickupStatus(@Path("id") orderId: Int,
							 @Body orderPickupReq: OrderPickupReq
	): Observable<OrderPickupResp>

	/**
	 * Sends a DELETE with no body and reports only completion.
	 */
	@DELETE("auth/logout/")
	fun logout(): Completable

	@DELETE("card/delete/{id}/")
	fun deleteProfileCard(@Path("id") cardId: Int): Completable

	@DELETE("reviews/{review_id}/")
	fun deleteOrderReviewById(@Path("review_id") reviewId: Int): Completable

	/**
	 * Returns a raw ResponseBody, so the caller gets the reply unparsed.
	 */
	@DELETE("retail/{restaurant_id}/cart/{id}")
	fun deleteBasketById(@Path("restaurant_id") restId: Int, @Path("id") cartId: String): Single<ResponseBody>

	/**
	 * Not scoped to a restaurant, unlike the retail catalog routes.
	 */
	@GET("catalog/stickers/")
	fun loadStickers(): Observable<List<StickerResp>>

	companion object {
		// This must be const because annotation arguments such as @Header(AUTH_HEADER) need
		// compile-time constants; inside this interface the name resolves to this companion, not
		// to Constants.
		const val AUTH_HEADER = "Authorization"
		const val ACCEPT_HEADER = "Accept"
	}
}
