/*
 * Keeps JPEG image files in an images folder under the app cache directory. The folder is made
 * when the manager is built. createCachePhotoImage then creates an empty, uniquely named file
 * there, and bitmapToFile fills a given file with a compressed bitmap. Both methods log failures
 * and report them by return value rather than throwing.
 */
package ru.welratec.lunchbox.core.managers

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class AppFileManager(context: Context) {
    private val cacheImagePath: String = context.cacheDir.absolutePath+ File.separator +IMAGE_DIR_NAME+ File.separator
    private val cacheDir: File = File(checkPath(cacheImagePath))

    /**
     * mkdir creates only the last path segment and its result is ignored, so the path is returned
     * whether or not the folder now exists.
     */
    private fun checkPath(path: String): String {
        val file = File(path)
        if (!file.exists()) {
            file.mkdir()
        }
        return path
    }

    fun createCachePhotoImage(): File? {
        var result: File? = null
        try {
            // The name is JPEG_CACHE, then a generated unique part, then .jpg.
            result = File.createTempFile(filePrefix, fileSuffix, cacheDir)
        } catch (e: FileNotFoundException) {
            Log.e(IO_EXCEPTION_TAG, e.message.toString())
        }  catch (e: IOException) {
            Log.e(IO_EXCEPTION_TAG, e.message.toString())
        }  catch (e: Exception) {
            Log.e(IO_EXCEPTION_TAG, e.message.toString())
        }
        return result
    }

    fun bitmapToFile(bitmap: Bitmap, file: File): Boolean {
        var result = false
        try {
            val baos = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting; the whole encoded image sits in memory
            // before one write call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val outputFileStream = FileOutputStream(file)
            outputFileStream.write(baos.toByteArray())
            outputFileStream.close()
            baos.close()
            result = true
        } catch (e: FileNotFoundException) {
            Log.e(IO_EXCEPTION_TAG, e.message.toString())
        }  catch (e: IOException) {
            Log.e(IO_EXCEPTION_TAG, e.message.toString())
        }  catch (e: Exception) {
            Log.e(IO_EXCEPTION_TAG, e.message.toString())
        }

        return result
    }


    companion object {
        private const val IO_EXCEPTION_TAG = "IO_EXCEPTION"
        private const val IMAGE_DIR_NAME = "images"
        private const val fileSuffix = ".jpg"
        private const val filePrefix = "JPEG_CACHE"
    }
}
