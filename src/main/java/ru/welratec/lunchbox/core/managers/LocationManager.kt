/*
 * Gets one device location as an RxJava Observable, gated by the fine-location permission and by
 * the system location settings. getLocation asks PermissionsManager which permissions are missing
 * and requests them. A denial becomes a rationale or go-to-settings outcome; a grant continues to
 * checkLocationSettingsAndGetLocationRecursive. That step checks settings with the SettingsClient
 * and lets ActivityResultManager resolve a ResolvableApiException at most once. It then calls
 * tryToGetLastLocationRecursive, which reads the fused provider's cached fix and, when that is
 * null, subscribes for a single fresh update. Settings and location failures from Play Services
 * come back as LocResult values, not as Rx errors.
 */
package ru.welratec.lunchbox.core.managers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.util.Log

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposables

import ru.welratec.lunchbox.core.unclassifiedcommonmodels.OperationResult

/**
 * Holds no per-call state beyond the Play Services client, so separate getLocation calls build
 * independent chains; the result is cold and does nothing until subscribed.
 */
class LocationManager(
    private val context: Context,
    private val permissionsManager: PermissionsManager,
    private val activityResultManager: ActivityResultManager
) {

    /**
     * Outcome of getLocation. Success means only that permission was granted, and the wrapped
     * LocResult may still be a failure. ShouldShowRationaleDialog carries the denied permissions
     * for which the system advises an explanation. ShouldGoToSettings covers denials where no
     * explanation is advised.
     */
    sealed class Result {
        data class Success(val result: LocResult) : Result()
        data class ShouldShowRationaleDialog(val list: List<PermissionsManager.Permission>) : Result()
        object ShouldGoToSettings : Result()
    }

    /**
     * Created once and shared by tryToGetLastLocation and UpdateLocationObservableSubscribe;
     * removeLocationUpdates must be called on the same client that registered the callback.
     */
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * An empty list from check is treated as "all granted" and goes straight to the settings step.
     * Otherwise only the listed permissions are requested, and the request's leftover items decide
     * between continuing and returning a denial result.
     */
    fun getLocation(): Observable<Result> {
        return permissionsManager
            .check(Manifest.permission.ACCESS_FINE_LOCATION)
            .flatMap { list ->
                if (list.isEmpty()) {
                    // true allows one attempt to show the system dialog that fixes location
                    // settings.
                    checkLocationSettingsAndGetLocationRecursive(true)
                        .map { Result.Success(it) }
                } else {
                    // Only the permissions reported missing are passed on, converted to the array
                    // form that request takes.
                    permissionsManager
                        .request(list.toTypedArray())
                        .flatMap { result: PermissionsManager.Result ->
                            if (result.items.isEmpty()) {
                                checkLocationSettingsAndGetLocationRecursive(true)
                                    .map { Result.Success(it) }
                            } else {
                                // Example: if two permissions are denied and only one has
                                // shouldShowRequestPermissionRationale set, the dialog result
                                // lists just that one. If neither has it set, the result is
                                // ShouldGoToSettings.
                                val shouldShowRationaleDialogList = result.items
                                    .filter { it.shouldShowRequestPermissionRationale }
                                var result: Result = if (shouldShowRationaleDialogList.isNotEmpty()) {
                                    Result.ShouldShowRationaleDialog(shouldShowRationaleDialogList)
                                } else {
                                    Result.ShouldGoToSettings
                                }
                                // Wrapped with just so both branches of flatMap yield an
                                // Observable<Result>.
                                Observable.just(result)
                            }
                        }
                }
            }
    }

    /**
     * Функция, которая рекурсивно проверяет настройки местоположения пользователя
     */
    fun checkLocationSettingsAndGetLocationRecursive(
        needToResolveException: Boolean
    ): Observable<LocResult> {
        // needToResolveException limits the retry to one level. The first call passes true; after
        // the user accepts the settings dialog it calls itself with false. If the check still
        // fails, the result is CheckLocationSettingsExceptionNotResolved instead of another
        // dialog. Trace: fail resolvable → dialog OK → recheck fails → NotResolved.
        return checkLocationSettings()
            .flatMap {
                when (it) {
                    is OperationResult.Ok -> {
                        Log.d(
                            this@LocationManager::class.java.simpleName,
                            "checkLocationSettingsAndGetLocationRecursive: разрешения на геолокацию проверены"
                        )
                        Log.d(
                            this@LocationManager::class.java.simpleName,
                            "checkLocationSettingsAndGetLocationRecursive: попытка получить поледнюю геопозицию"
                        )
                        // Settings are satisfied at this point; true gives the last-location stage
                        // its own single resolution attempt, independent of the one spent on
                        // settings.
                        tryToGetLastLocationRecursive(true)
                    }
                    is OperationResult.Fail -> {
                        Log.d(
                            this@LocationManager::class.java.simpleName,
                            "checkLocationSettingsAndGetLocationRecursive: не удалось проверить разрешение на геолокации"
                        )
                        val throwable = it.payload
                        // A ResolvableApiException can be fixed by a system dialog the user
                        // answers. Any other exception skips resolution and is reported as
                        // UnresolvableException.
                        if (throwable is ResolvableApiException) {

                            // если было разрешено решить exception
                            if (needToResolveException) {
                                Log.d(
                                    this@LocationManager::class.java.simpleName,
                                    "checkLocationSettingsAndGetLocationRecursive: " +
                                            "попытка разрешить exception, возникший " +
                                            "при проверке разрешения на геолокации " +
                                            "и рекурсивный вызов checkLocationSettingsRecursive в случае успеха"
                                )
                                // Emits Ok only if the resolution activity returned RESULT_OK; a
                                // cancel or any other code becomes Fail.
                                tryToResolveCheckLocationSettingsException(throwable).flatMap {
                                    when (it) {
                                        is OperationResult.Ok -> {
                                            Log.d(
                                                this@LocationManager::class.java.simpleName,
                                                "checkLocationSettingsAndGetLocationRecursive: exception, возникший " +
                                                        "при проверке разрешения на геолокации разрешен"
                                            )
                                            Log.d(
                                                this@LocationManager::class.java.simpleName,
                                                "checkLocationSettingsAndGetLocationRecursive: рекурсивный вызов checkLocationSettingsRecursive"
                                            )
                                            // false stops further resolution, so this call returns
                                            // a location result or a NotResolved value.
                                            checkLocationSettingsAndGetLocationRecursive(false)
                                        }
                                        is OperationResult.Fail -> {
                                            Log.d(
                                                this@LocationManager::class.java.simpleName,
                                                "checkLocationSettingsAndGetLocationRecursive: не удалось разрешить exception возникший " +
                                                        "при проверке разрешения на геолокации"
                                            )
                                            // The user declined or cancelled the settings dialog,
                                            // so the location step is never attempted.
                                            Observable.just(
                                                LocResult.CheckLocationSettingsExceptionNotResolved
                                            )
                                        }
                                    }
                                }
                            }

                            // если не было разрешено решить exception
                            else {
                                Log.d(
                                    this@LocationManager::class.java.simpleName,
                                    "checkLocationSettingsAndGetLocationRecursive: " +
                                            "не удалось разрешить exception возникший " +
                                            "при проверке разрешения на геолокации"
                                )
                                // Reached only on the recursive pass, when settings still fail
                                // after one accepted resolution.
                                Observable.just(
                                    LocResult.CheckLocationSettingsExceptionNotResolved
                                )
                            }
                        }

                        // случай, когда проверка выдала нерезолвабельное исключение
                        else {
                            Log.d(
                                this@LocationManager::class.java.simpleName,
                                "checkLocationSettingsAndGetLocationRecursive: произошло " +
                                        "неразрешимое исключение"
                            )
                            // The non-resolvable error is passed to the caller inside the result
                            // instead of terminating the stream with onError.
                            Observable.just(
                                LocResult.UnresolvableException(throwable as Exception)
                            )
                        }
                    }
                }
            }
    }

    /**
     * Функция, которая рекурсивно пытается получить последнее местоположение
     */
    fun tryToGetLastLocationRecursive(needToResolveException: Boolean): Observable<LocResult> {
        // Same one-retry scheme as the settings step. A cached location gives Success at once. A
        // null cache falls back to a one-shot update. A resolvable failure shows the dialog once
        // and retries with false; any other failure becomes UnresolvableException.
        return tryToGetLastLocation()
            .flatMap {
                when (it) {
                    is OperationResult.Ok -> {
                        val location = it.payload
                        if (location == null) {
                            Log.d(
                                this@LocationManager::class.java.simpleName,
                                "tryToGetLastLocationRecursive: последняя геопозиция получена, но она равна null"
                            )
                            Log.d(
                                this@LocationManager::class.java.simpleName,
                                "tryToGetLastLocationRecursive: подписываемся на получении последней геопозиции, когда она появится"
                            )
                            // The provider can succeed with a null last location when no recent
                            // fix exists; the one-shot subscription waits for a fresh one.
                            getLastLocationUpdates().flatMap {
                                when (it) {
                                    is OperationResult.Ok -> {
                                        val location = it.payload
                                        // LocationResult.lastLocation comes from Java and is
                                        // emitted without a null check, so this guards a null the
                                        // declared Location type does not show.
                                        if (location == null) {
                                            Log.d(
                                                this@LocationManager::class.java.simpleName,
                                                "tryToGetLastLocationRecursive: последняя геопозиция получена, но она равна null"
                                            )
                                            // Neither the cache nor the fresh request produced
                                            // coordinates.
                                            Observable.just(LocResult.CoordinatesNotAvailable)
                                        } else {
                                            Log.d(
                                                this@LocationManager::class.java.simpleName,
                                                "tryToGetLastLocationRecursive: последняя геопозиция получена"
                                            )
                                            Observable.just(LocResult.Success(location))
                                        }
                                    }
                                    is OperationResult.Fail -> {
                                        Log.d(
                                            this@LocationManager::class.java.simpleName,
                                            "tryToGetLastLocationRecursive: не удалось получить последнюю геопозицию"
                                        )
                                        Observable.just(LocResult.CoordinatesNotAvailable)
                                    }
                                }

                            }
                        } else {
                            Log.d(
                                this@LocationManager::class.java.simpleName,
                                "tryToGetLastLocationRecursive: последняя геопозиция получена"
                            )
                            // The cached fix is used as is, without checking its age or accuracy.
                            Observable.just(LocResult.Success(location))
                        }
                    }
                    is OperationResult.Fail -> {
                        Log.d(
                            this@LocationManager::class.java.simpleName,
                            "tryToGetLastLocationRecursive: не удалось получить поледнюю геопозицию"
                        )
                        val throwable = it.payload
                        if (throwable is ResolvableApiException) {

                            // если было разрешено решить exception
                            if (needToResolveException) {
                                Log.d(
                                    this@LocationManager::class.java.simpleName,
                                    "tryToGetLastLocationRecursive: " +
                                            "попытка разрешить exception, возникший при получении " +
                                            "последней геопозиции и рекурсивный " +
                                            "вызов tryToGetLastLocationRecursive в случае успеха"
                                )
                                tryToResolveLastLocationGettingException(throwable).flatMap {
                                    when (it) {
                                        is OperationResult.Ok -> {
                                            Log.d(
                                                this@LocationManager::class.java.simpleName,
                                                "tryToGetLastLocationRecursive: exception, " +
                                                        "возникший при получении последней геопозиции разрешен"
                                            )
                                            Log.d(
                                                this@LocationManager::class.java.simpleName,
                                                "tryToGetLastLocationRecursive: рекурсивный вызов tryToGetLastLocationRecursive"
                                            )
                                            // false stops the recursion; a second resolvable
                                            // failure yields LastLocationExceptionNotResolved.
                                            tryToGetLastLocationRecursive(false)
                                        }
                                        is OperationResult.Fail -> {
                                            Log.d(
                                                this@LocationManager::class.java.simpleName,
                                                "tryToGetLastLocationRecursive: не удалось разрешить exception " +
                                                        "при получении последней геопозиции"
                                            )
                                            // The user declined the resolution dialog for the
                                            // last-location failure, which is reported separately
                                            // from the settings-stage decline.
                                            Observable.just(
                                                LocResult.LastLocationExceptionNotResolved
                                            )
                                        }
                                    }

                                }
                            }

                            // если не было разрешено решить exception
                            else {
                                Log.d(
                                    this@LocationManager::class.java.simpleName,
                                    "tryToGetLastLocationRecursive: " +
                                            "не удалось разрешить exception при " +
                                            "получении последней геопозиции"
                                )
                                Observable.just(
                                    LocResult.LastLocationExceptionNotResolved
                                )
                            }
                        }

                        // случай, когда проверка выдала нерезолвабельное исключение
                        else {
                            Log.d(
                                this@LocationManager::class.java.simpleName,
                                "tryToGetLastLocationRecursive: произошло неразрешимое исключение"
                            )
                            Observable.just(
                                LocResult.UnresolvableException(throwable as Exception)
                            )
                        }
                    }
                }
            }
    }

    /**
     * Функция, которая проверяет настройки гео
     */
    private fun checkLocationSettings(): Observable<OperationResult<Unit, Exception>> {

        // Turns the Task callbacks into a one-value Observable, and each subscription starts a new
        // check. A failure is emitted as a Fail value followed by onComplete, not onError, so the
        // caller can branch on it inside flatMap.
        return Observable
            .create { emitter: ObservableEmitter<OperationResult<Unit, Exception>> ->

                val locationRequest = LocationRequest.create()
                // Settings are judged against what a high-accuracy request needs, so the check can
                // fail even when coarse location is available.
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // Interval in milliseconds, 5 seconds. It matches the request used for the
                // one-shot update, so a passing check fits the later request.
                locationRequest.interval = 5000

                val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
                // настройки местоположения
                val locationSettings = builder.build()

                val client: SettingsClient = LocationServices.getSettingsClient(context)
                val task: Task<LocationSettingsResponse> =
                    client.checkLocationSettings(locationSettings)

                // Task listeners added without an executor run on the main thread, so downstream
                // emissions start there unless another scheduler is applied.
                task.addOnSuccessListener {
                    emitter.onNext(
                        OperationResult.Ok(Unit)
                    )
                    emitter.onComplete()
                }

                task.addOnFailureListener { exception: Exception ->
                    emitter.onNext(OperationResult.Fail(exception))
                    emitter.onComplete()
                }
            }
    }

    /**
     * Функция, которая пытается разрешить все проблемы из-за которых
     * не сработала checkLocationSettings
     */
    private fun tryToResolveCheckLocationSettingsException(
        ex: ResolvableApiException
    ): Observable<OperationResult<Unit, Unit>> {
        // Shows the fix-it dialog through ActivityResultManager and reduces the reply to pass or
        // fail. The result code is the only detail kept; any value other than RESULT_OK, such as a
        // cancel, becomes Fail(Unit).
        return activityResultManager.resolveException(ex)
            .map {
                if (Activity.RESULT_OK == it.resultCode) {
                    OperationResult.Ok(Unit)
                } else {
                    OperationResult.Fail(Unit)
                }
            }
    }

    /**
     * Функция, которая пытается получить последнюю геопозицию пользователя
     */
    private fun tryToGetLastLocation(): Observable<OperationResult<Location?, Exception>> {

        // Reads the provider's cached fix without requesting a new one. Success can carry null,
        // which tryToGetLastLocationRecursive handles with a live request.
        return Observable.create { emitter: ObservableEmitter<OperationResult<Location?, Exception>> ->

            val task = fusedLocationClient.lastLocation

            task.addOnSuccessListener {
                emitter.onNext(OperationResult.Ok(it))
                emitter.onComplete()
            }

            task.addOnFailureListener {
                emitter.onNext(OperationResult.Fail(it))
                emitter.onComplete()
            }
        }
    }

    /**
     * Функция, которая пытается разрешить все проблемы из-за которых
     * не сработала tryToGetLastLocation
     */
    private fun tryToResolveLastLocationGettingException(
        ex: ResolvableApiException
    ): Observable<OperationResult<Unit, Unit>> {
        // Same mapping as tryToResolveCheckLocationSettingsException, kept separate so each stage
        // has its own resolution entry point.
        return activityResultManager.resolveException(ex)
            .map {
                if (Activity.RESULT_OK == it.resultCode) {
                    OperationResult.Ok(Unit)
                } else {
                    OperationResult.Fail(Unit)
                }
            }
    }

    /**
     * Функция, с помощью которой можно подписаться на обновления геопозиции
     * Функция правильно отписывается от обновлений, как только они приходят.
     */
    private fun getLastLocationUpdates() =
        Observable.create(
            UpdateLocationObservableSubscribe(
                fusedLocationClient
            )
        ) as Observable<OperationResult<Location, Unit>>

    /**
     * Класс, который управляет логикой наблюдения за обновлениями геопозиции
     */
    private class UpdateLocationObservableSubscribe(
        private val locationProvider: FusedLocationProviderClient
    ) : ObservableOnSubscribe<OperationResult<Location, Unit>> {
        // numUpdates = 1 tells the provider to deliver at most one result. The high accuracy and
        // 5-second interval match checkLocationSettings, so the request fits settings that already
        // passed.
        private val locationRequest: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 5000
            numUpdates = 1 // запрашиваем только одно обновление
        }

        // Each subscriber registers its own callback. It emits exactly one Ok on the first result
        // and completes; it never emits Fail.
        override fun subscribe(
            emitter: ObservableEmitter<OperationResult<Location, Unit>>
        ) {
            val locationCallback: LocationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {

                    // Unregisters before emitting so no further results reach an emitter that is
                    // about to complete.
                    locationProvider.removeLocationUpdates(this)

                    // The most recent fix in the delivered batch.
                    val lastLocation = result.lastLocation

                    emitter.onNext(OperationResult.Ok(lastLocation))
                    // onComplete also disposes the emitter, which runs the removal runnable below.
                    // removeLocationUpdates is then called a second time for the same callback.
                    emitter.onComplete()
                }
            }
            // A null looper makes callbacks arrive on the calling thread, so subscription must
            // happen on a thread with a Looper, such as the main thread.
            locationProvider.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
            // при отписке снимается подписка на обновления геопозиции
            emitter.setDisposable(Disposables.fromRunnable {
                // Runs when the subscriber disposes before a fix arrives, so an abandoned request
                // stops draining the location provider.
                locationProvider.removeLocationUpdates(locationCallback)
            })
        }
    }

    /**
     * Result of the settings and location stages. Success always holds a location object.
     * CoordinatesNotAvailable means neither the cache nor the live request gave one. The two
     * NotResolved variants say which stage's dialog the user refused. UnresolvableException
     * carries a failure no dialog can fix.
     */
    sealed class LocResult {
        data class Success(val location: Location) : LocResult()
        object CoordinatesNotAvailable : LocResult()
        object CheckLocationSettingsExceptionNotResolved : LocResult()
        object LastLocationExceptionNotResolved : LocResult()
        data class UnresolvableException(val ex: Exception) : LocResult()
    }
}
