/*
 * Opens the system image picker once write-external-storage permission is held, and reports each
 * step as an Rx stream. openGallery asks PermissionsManager which permissions are currently
 * denied. If any are denied, it requests them, and it launches the picker through
 * ActivityResultManager only when none remain denied. The picked image arrives later through
 * getOnPhotoCapturedObservable, which listens on the request code it is given, so that code must
 * match the one passed to openGallery.
 */
package ru.welratec.lunchbox.core.managers

import android.app.Activity
import android.content.Intent
import io.reactivex.Observable

class GalleryManager(
    private val permissionsManager: PermissionsManager,
    private val activityResultManager: ActivityResultManager
) {

    /**
     * Outcomes emitted by openGallery; CanNotShowPermissionDialog carries the denied permissions
     * whose rationale flag is set.
     */
    sealed class GalleryStartingResult {
        object GalleryStarted : GalleryStartingResult()
        object Canceled : GalleryStartingResult()
        object NotEnoughPermissions : GalleryStartingResult()
        data class CanNotShowPermissionDialog(val list: List<PermissionsManager.Permission>) : GalleryStartingResult()
    }

    fun openGallery(requestCode: Int): Observable<GalleryStartingResult> {
        return permissionsManager.check(PermissionsManager.WRITE_EXTERNAL_STORAGE)
            .flatMap {
                // An empty list from check means nothing is denied, so the picker opens without
                // asking the user.
                if (it.isEmpty()) {
                    getPhotoFromGallery(requestCode)
                    Observable.just(GalleryStartingResult.GalleryStarted)
                } else {
                    // Requests only the permissions that check found denied; the returned stream
                    // yields the answer tagged with this request's own code.
                    permissionsManager.request(it.toTypedArray())
                        .flatMap { permissionResult ->
                            // Denied permissions for which a rationale may still be shown
                            val rationaleItems = permissionResult.items.filter { permission -> permission.shouldShowRequestPermissionRationale }
                            when {
                                // Empty items means no requested permission came back denied.
                                permissionResult.items.isEmpty() -> {
                                    getPhotoFromGallery(requestCode)
                                    Observable.just(GalleryStartingResult.GalleryStarted)
                                }
                                // Checked before the fallback, so a denied storage permission with
                                // its rationale flag true yields CanNotShowPermissionDialog, while
                                // the same denial with the flag false yields NotEnoughPermissions.
                                rationaleItems.isNotEmpty() -> {
                                    Observable.just(GalleryStartingResult.CanNotShowPermissionDialog(rationaleItems))
                                }
                                else -> Observable.just(GalleryStartingResult.NotEnoughPermissions)
                            }
                        }
                }
            }
    }


    sealed class PhotoCapturingResult {
        data class Success(val result: ActivityResult) : PhotoCapturingResult()
        object Canceled : PhotoCapturingResult()
    }

    fun getOnPhotoCapturedObservable(requestCode: Int): Observable<PhotoCapturingResult> {
        return activityResultManager.getOnActivityResultObservable(requestCode)
            .map {
                // Any result code other than RESULT_OK, such as RESULT_CANCELED, maps to Canceled.
                if (it.resultCode == Activity.RESULT_OK) {
                    PhotoCapturingResult.Success(it)
                } else {
                    PhotoCapturingResult.Canceled
                }
            }
    }

    /**
     * Uses ACTION_PICK on the external images URI with an image MIME filter; the launch is a side
     * effect, and openGallery ignores the return value.
     */
    private fun getPhotoFromGallery(requestCode: Int) = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
        type = TYPE_IMAGE
    }.let { activityResultManager.startActivityForResult(it, null, requestCode) }

    companion object {
        private const val TYPE_IMAGE = "image/*"
    }
}
