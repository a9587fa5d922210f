/*
 * Wraps the user-related server calls (promo codes, phone and code verification, registration,
 * device registration, profile, achievements, policy, logout) in RxJava streams. Each call goes
 * through retryOnError and then retrofitResponseToResult, which turns the response into
 * RequestResult items. Most methods then hand any Error item to an optional RequestErrorHandler
 * and stop the stream, or cast the item to Success. The Success data is then passed through the
 * matching mapper into an app model. clearUserData resets the token and name held by UserManager.
 */
package ru.welratec.lunchbox.data.interactors

import android.util.Log
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.data.mappers.interfaces.AchievementDetailedModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IAchievementMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ICodeVerifyMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IProfileMapper
import ru.welratec.lunchbox.data.mappers.interfaces.UserPromoModelMapper
import ru.welratec.lunchbox.data.models.classes.AchievementDetailedModel
import ru.welratec.lunchbox.data.models.classes.CodeVerifyModel
import ru.welratec.lunchbox.data.models.classes.UserPromoModel
import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel
import ru.welratec.lunchbox.data.models.classes.profile.ProfileModel
import ru.welratec.lunchbox.ext.retrofitResponseToResult
import ru.welratec.lunchbox.ext.retryOnError
import ru.welratec.lunchbox.server.ApiLunchBox
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.server.request.auth.CodeVerifyReq
import ru.welratec.lunchbox.server.request.auth.DeviceRegistrationReq
import ru.welratec.lunchbox.server.request.auth.PhoneVerifyReq
import ru.welratec.lunchbox.server.request.profile.edit.UserProfileDeleteReq
import ru.welratec.lunchbox.server.request.profile.edit.UserProfileEditReq
import ru.welratec.lunchbox.server.request.profile.register.UserRegisterReq
import ru.welratec.lunchbox.server.response.UserPromoResp
import ru.welratec.lunchbox.server.response.auth.PhoneVerifyResp
import ru.welratec.lunchbox.server.response.auth.RegistrationDeviceResp
import ru.welratec.lunchbox.server.response.profile.PolicyResp

/**
 * Receives the API client, the user and prefs managers, and one mapper per response type. The
 * mappers turn raw server data into the models that this class returns.
 */
class UserInteractor(
    private val api: ApiLunchBox,
    private val prefsManager: PrefsManager,
    private val userManager: UserManager,
    private val profileMapper: IProfileMapper,
    private val userPromoMapper: UserPromoModelMapper,
    private val achievementModelMapper: IAchievementMapper,
    private val codeVerifyModelMapper: ICodeVerifyMapper,
    private val achievementDetailedModelMapper: AchievementDetailedModelMapper
) {

    /**
     * The token is passed explicitly with a "Token " prefix, for example "abc" becomes "Token
     * abc". takeUntil with a predicate emits the matching Error item and then completes. Every
     * item that passes is cast to Success and then to UserPromoResp before mapping.
     */
    fun sendPromoCodeOnAuth(code: String, token: String): Observable<UserPromoModel> {
        return api.sendPromoCode(code, "Token $token")
            .retryOnError()
            .retrofitResponseToResult()
            .takeUntil { it is RequestResult.Error }
            .map { it as RequestResult.Success }
            .map { (it.data as UserPromoResp) }
            .map { userPromoMapper.mapFrom(it) }
    }

    /**
     * Uses no explicit token. doOnNext runs before takeWhile, so the handler, if one is given,
     * sees an Error item. takeWhile then completes the stream without emitting that item. Only
     * Success items reach the mapper, so the later takeUntil never finds an Error.
     */
    fun sendPromoCode(code: String, errorHandler: RequestErrorHandler?): Observable<UserPromoModel> {
        return api.sendPromoCode2(code)
            .retryOnError()
            .retrofitResponseToResult()
            .doOnNext { (it as? RequestResult.Error)?.let { error -> errorHandler?.processError(error) } }
            .takeWhile{ it is RequestResult.Success }
            .takeUntil { it is RequestResult.Error }
            .map { (it as RequestResult.Success).data }
            .map { userPromoMapper.mapFrom(it) }
    }

    /**
     * REGISTRATION PROCESS
     */

    /**
     * Send phone to server for verification
     * @param phonePlainText - Phone number in plain text without special symbols
     */
    fun verifyPhone(phonePlainText: String, errorHandler: RequestErrorHandler): Flowable<PhoneVerifyResp> =
        api.verifyPhone(PhoneVerifyReq("+$phonePlainText"))
            .retryOnError()
            .retrofitResponseToResult()
            .doOnNext { (it as? RequestResult.Error)?.let { error -> errorHandler.processError(error) } }
            .takeWhile{ it is RequestResult.Success }
            .map { (it as RequestResult.Success).data }

    /**
     * Send phone and sms code to server
     * @param phonePlainText - Phone number in plain text without special symbols
     * @param codePlainText - Code in plain text without special symbols
     */
    fun verifyCode(phonePlainText: String, codePlainText: String, errorHandler: RequestErrorHandler): Single<CodeVerifyModel> =
        api.verifyCode(CodeVerifyReq("+$phonePlainText", codePlainText))
            .retryOnError()
            .retrofitResponseToResult()
            .doOnSuccess { (it as? RequestResult.Error)?.let { error -> errorHandler.processError(error) } }
            .takeUntil(CompletableSource { })
            .map { (it as RequestResult.Success).data }
            .map { codeVerifyModelMapper.mapFrom(it) }

    /**
     * The first name is wrapped in UserRegisterReq and the token is sent as "Token <token>". A
     * Single delivers an Error result through doOnSuccess, which is why the handler is called
     * there rather than in an error callback.
     */
    fun registerUser(firstName: String, token: String, errorHandler: RequestErrorHandler): Single<ProfileModel> =
        api.registerUser("Token $token", UserRegisterReq(firstName))
            .retryOnError()
            .retrofitResponseToResult()
            .doOnSuccess { (it as? RequestResult.Error)?.let { error -> errorHandler.processError(error) } }
            .map { (it as RequestResult.Success).data }
            .map { profileMapper.mapFrom(it) }

    /**
     * Registration of the device by its registration id
     * @param registrationId - Device registration identifier
     * @param token - authorization access token. If not null or empty, it is sent
     *      as "Token $token", otherwise no token is passed
     */
    fun registerDevice(registrationId: String, token: String? = null): Single<RegistrationDeviceResp> =
        api.registerDevice(
            DeviceRegistrationReq(registrationId),
            token.let { if(it.isNullOrEmpty()) null else "Token $it" }
        )
            .retryOnError()
            .retrofitResponseToResult()
            .map { (it as RequestResult.Success).data }

    /**
     * Unlike registerUser, the handler here may be null, and it is called through a safe call. The
     * response data is mapped through the same profileMapper that registerUser and the profile
     * edit calls use.
     */
    fun getUserProfile(errorHandler: RequestErrorHandler?): Single<ProfileModel> =
        api.getProfile()
            .retryOnError()
            .retrofitResponseToResult()
            .doOnSuccess {
                // Logs under tag "test15" whether the result is an Error. This runs before the
                // handler callback, because doOnSuccess callbacks run in the order they are
                // chained.
                Log.d("test15", "getUserProfile() is Result Error = ${it is RequestResult.Error}")
            }
            .doOnSuccess { (it as? RequestResult.Error)?.let { error -> errorHandler?.processError(error) } }
            .takeUntil(CompletableSource { })
            .map { (it as RequestResult.Success).data }
            .map { profileMapper.mapFrom(it) }

    /**
     * The server returns a list, and each element goes through achievementModelMapper one at a
     * time. For example, three raw achievements give a list of three AchievementModel items in the
     * same order. Error items go to the handler and then end the stream through takeWhile.
     */
    fun getAchievements(errorHandler: RequestErrorHandler?): Observable<List<AchievementModel>> =
        api.getAchievements()
            .retryOnError()
            .retrofitResponseToResult()
            .doOnNext {
                // Debug log under the same "test15" tag as getUserProfile. It runs before the
                // error handler.
                Log.d("test15", "getAchievements() is Result Error = ${it is RequestResult.Error}")
            }
            .doOnNext { (it as? RequestResult.Error)?.let { error -> errorHandler?.processError(error) } }
            .takeWhile{ it is RequestResult.Success }
            .map { (it as RequestResult.Success).data }
            .map { list -> list.map { achievementModelMapper.mapFrom(it) } as List<AchievementModel> }

    /**
     * The achievement id is passed to the API unchanged. Like the other Flowable calls here, an
     * Error item is reported to the handler and then completes the stream without emitting
     * anything.
     */
    fun getAchievementDetailed(id: Int, errorHandler: RequestErrorHandler?): Flowable<AchievementDetailedModel> =
        api.getAchievementDetailed(id)
            .retryOnError()
            .retrofitResponseToResult()
            .doOnNext { (it as? RequestResult.Error)?.let { error -> errorHandler?.processError(error) } }
            .takeWhile { it is RequestResult.Success }
            .map { (it as RequestResult.Success).data }
            .map { achievementDetailedModelMapper.mapFrom(it) }


    /**
     * Takes no error handler, so Error results are not reported from here. The new name is wrapped
     * in UserProfileEditReq, and the returned profile is mapped with profileMapper.
     */
    fun changeUserName(name: String): Single<ProfileModel> =
        api.changeUserProfile(
                UserProfileEditReq(name)
            )
            .retryOnError()
            .retrofitResponseToResult()
            .takeUntil(CompletableSource { })
            .map { (it as RequestResult.Success).data }
            .map { profileMapper.mapFrom(it) }

    /**
     * Sends an empty UserProfileDeleteReq with no error handler. The server's profile response is
     * mapped into a ProfileModel, the same as after a name change.
     */
    fun deleteAccount(): Single<ProfileModel> =
        api.deleteUserProfile(
                UserProfileDeleteReq()
            )
            .retryOnError()
            .retrofitResponseToResult()
            .takeUntil(CompletableSource { })
            .map { (it as RequestResult.Success).data }
            .map { profileMapper.mapFrom(it) }


    /**
     * Takes no error handler. The result is read with a safe cast (as?) instead of the hard cast
     * that the other calls use, and the value type is Boolean?.
     */
    fun logout(): Single<Boolean?> =
        api.logout()
            .retryOnError()
            .retrofitResponseToResult()
            .takeUntil(CompletableSource { } )
            .map { (it as? RequestResult.Success)?.data}

    /**
     * Follows the same report-then-stop pattern as getAchievementDetailed. PolicyResp is returned
     * unmapped, because no mapper is applied.
     */
    fun openPolicy(errorHandler: RequestErrorHandler?): Flowable<PolicyResp> =
        api.getPrivacyPolicy()
            .retryOnError()
            .retrofitResponseToResult()
            .doOnNext { (it as? RequestResult.Error)?.let { error -> errorHandler?.processError(error) } }
            .takeWhile{ it is RequestResult.Success }
            .map { (it as RequestResult.Success).data }

    /**
     * Clear the auth token and the user name.
     * NOTE: it will not clear the prefs data
     */
    fun clearUserData() {
        // The token is reset before the name, and both are set to empty strings rather than null.
        userManager.token = ""
        userManager.name = ""
    }
}
