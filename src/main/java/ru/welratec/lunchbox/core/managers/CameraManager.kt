/*
 * Starts the device camera app to take a photo into a new cache file and reports how the launch
 * and capture went. startCamera checks camera and storage permissions, requests any that are
 * missing, then capturePhoto creates the file, shares it through a FileProvider URI and starts the
 * capture intent under the caller's request code. The caller then listens with
 * getOnPhotoCapturedObservable using the same request code. filePath keeps the path of the last
 * created file until getFilePath reads it.
 */
package ru.welratec.lunchbox.core.managers

import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import io.reactivex.Observable

class CameraManager(
    private val context: Context,
    private val permissionsManager: PermissionsManager,
    private val activityResultManager: ActivityResultManager,
    private val appFileManager: AppFileManager
) {
    private var filePath: String? = null

    /**
     * Hands back the stored path and clears it, so a second call returns null until capturePhoto
     * runs again.
     */
    private fun getFilePath(): String? {
        val filePath = filePath
        this.filePath = null
        return filePath
    }

    fun startCamera(fileProviderName: String, requestCode: Int): Observable<CameraStartingResult> {
        // The emitted list holds the permissions not yet granted, so an empty list starts the
        // camera at once.
        return permissionsManager.check(android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .flatMap({ permissions ->
                if (permissions.isEmpty()) {
                    // fromCallable defers capturePhoto until subscription and sends any exception
                    // it throws, such as a null file from createCachePhotoImage, to onError.
                    Observable.fromCallable {
                        CameraStartingResult.CameraStarted(capturePhoto(fileProviderName, requestCode))
                    }
                } else {
                    permissionsManager.request(permissions.toTypedArray())
                        .flatMap { result ->
                            if (result.items.isEmpty()) {
                                Observable.fromCallable {
                                    CameraStartingResult.CameraStarted(capturePhoto(fileProviderName, requestCode))
                                }
                            } else {
                                // Denied permissions flagged for a rationale are reported in
                                // CanNotShowPermissionDialog, and if none are flagged,
                                // NotEnoughPermissions is emitted.
                                val list = result.items.filter { it.shouldShowRequestPermissionRationale }
                                if (list.isNotEmpty()) {
                                    Observable.just(CameraStartingResult.CanNotShowPermissionDialog(list))
                                } else {
                                    Observable.just(CameraStartingResult.NotEnoughPermissions)
                                }
                            }
                        }
                }
            })
    }

    fun getOnPhotoCapturedObservable(requestCode: Int): Observable<PhotoCapturingResult> {
        return activityResultManager.getOnActivityResultObservable(requestCode)
            .map { activityResult ->
                val resultOk = activityResult.resultCode
                // Any code other than RESULT_OK, for example RESULT_CANCELED, maps to Canceled.
                if (resultOk == RESULT_OK) PhotoCapturingResult.Success
                else PhotoCapturingResult.Canceled
            }
    }

    private fun capturePhoto(fileProviderName: String, requestCode: Int): String {
        val photoFile = appFileManager.createCachePhotoImage()!!
        filePath = photoFile.absolutePath
        val photoURI = FileProvider.getUriForFile(context, fileProviderName, photoFile)

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The clip and the grant flags let the camera app write the photo to the FileProvider
            // URI, and CACHE_IMAGE_URI serves only as the clip label.
            clipData = ClipData.newUri(context.contentResolver, CACHE_IMAGE_URI, photoURI)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }.let {
            activityResultManager.startActivityForResult(it, null, requestCode)
        }
        return photoFile.absolutePath
    }

    sealed class CameraStartingResult {
        object Canceled : CameraStartingResult()
        object NotEnoughPermissions : CameraStartingResult()
        data class CanNotShowPermissionDialog(val list: List<PermissionsManager.Permission>) : CameraStartingResult()
        data class CameraStarted(val filePath: String) : CameraStartingResult()
    }

    sealed class PhotoCapturingResult {
        object Success : PhotoCapturingResult()
        object Canceled : PhotoCapturingResult()
    }

    companion object {
        private const val CACHE_IMAGE_URI = "cache_image_uri"
    }
}
