/*
 * Writes a bitmap to a uniquely named JPEG in the cache directory, compresses that file in place,
 * and publishes its file Uri as the pending photo.
 */
package app.photo2

import android.graphics.Bitmap
import android.net.Uri
import app.checkout.models.AppUtils
import app.checkout.models.MediaUtils
import com.calvitra.android.application.photo.host.PhotoViewModel
import java.io.File
import java.util.UUID

class PhotoCacheCoroutine(
    private val viewModel: PhotoViewModel,
    private val bitmap: Bitmap
) {
    suspend fun run() {
        // Set before any file work, so it stays true even if saving fails.
        viewModel.hasLoadedPhoto = true
        val cacheDir = viewModel.context.cacheDir
        // A random UUID name keeps successive saves from overwriting each other.
        val cachedPhotoFile =
            File(cacheDir, UUID.randomUUID().toString() + ".jpg")
        AppUtils.saveBitmapAsJpeg(bitmap, cachedPhotoFile)
        MediaUtils.compressFile(
            viewModel.context,
            cachedPhotoFile,
            800,
            800,
            90
        )
        // The Uri is published only after both the save and the compression have returned.
        viewModel.pendingPhoto.value = Uri.fromFile(cachedPhotoFile)
    }
}
