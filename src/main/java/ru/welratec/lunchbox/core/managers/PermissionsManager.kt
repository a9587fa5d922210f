/*
 * Bridges runtime permission checks and requests to an Activity through Rx subjects. check reports
 * which of the given permissions are currently denied. request emits a generated code and the
 * permission names on the request observable for the UI side to act on. It then waits for
 * onRequestResult to publish an answer carrying that same code. getPermissionList turns the
 * platform's permissions and grantResults arrays into the denied-only list that onRequestResult
 * accepts.
 */
package ru.welratec.lunchbox.core.managers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.welratec.lunchbox.core.util.Utils

class PermissionsManager(private val context: Context) {

    /**
     * The rationale flag is read from the activity only in getPermissionList; check always sets it
     * to false.
     */
    data class Permission(val permission: String, val shouldShowRequestPermissionRationale: Boolean)
    data class Result(val requestCode: Int, val items: List<Permission>)

    /**
     * Emits pairs of request code and permission names, which the UI reads via
     * getRequestObservable; as a PublishSubject it drops emissions made while nobody subscribes.
     */
    private val requestSubject = PublishSubject.create<Pair<Int, Array<String>>>()
    fun getRequestObservable() = requestSubject as Observable<Pair<Int, Array<String>>>

    /**
     * Shared by every pending request; each request filters it by its own code, so concurrent
     * requests do not receive each other's results.
     */
    private val onRequestResultSubject: PublishSubject<Result> = PublishSubject.create()

    /**
     * Runs on subscription, not when called, and returns an empty list when every permission is
     * granted; for example, CAMERA granted and LOCATION denied gives one Permission, for LOCATION.
     */
    fun check(vararg permissions: String): Observable<List<Permission>> = Observable.fromCallable {
        Log.e("PermissionsManager", "checkPermissions. Permissions checking")
        val permissionsToRequest = permissions.mapNotNull {
            if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED) {
                Permission(permission = it, shouldShowRequestPermissionRationale = false)
            } else {
                null
            }
        }

        permissionsToRequest
    }

    fun request(permissions: Array<Permission>): Observable<Result> {
        // Generated once per call, so resubscribing to the returned stream reuses the same code.
        val requestCode = Utils.generateRequestCode()
        return Observable.fromCallable {
            sendRequest(requestCode, permissions)
        }
            .flatMap {
                onRequestResultSubject
            }.filter {
                it.requestCode == requestCode
            }
    }

    private fun sendRequest(requestCode: Int, permissions: Array<Permission>) {
        Log.e("PermissionsManager", "requestPermissions. Permissions requesting")
        requestSubject.onNext(Pair(requestCode, permissions.map { it.permission }.toTypedArray()))
    }

    fun onRequestResult(requestCode: Int, requestResultList: List<Permission>) {
        onRequestResultSubject.onNext(
            Result(
                requestCode = requestCode,
                items = requestResultList
            )
        )
    }

    /**
     * Pairs permissions with grantResults by index, so grantResults must be at least as long as
     * permissions; granted entries are dropped. For example, [CAMERA, LOCATION] with [GRANTED,
     * DENIED] yields only LOCATION, with its rationale flag read from the activity.
     */
    fun getPermissionList(activity: Activity, permissions: Array<String>, grantResults: IntArray): List<Permission> {
        val resultList = mutableListOf<Permission>()
        permissions.forEachIndexed { index, s ->
            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                Permission(
                    permission = s,
                    shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, s)
                )
            } else {
                null
            }?.let { item ->
                resultList.add(item)
            }
        }

        return resultList
    }

    companion object {
        const val LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        const val CAMERA = Manifest.permission.CAMERA
        const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
}
