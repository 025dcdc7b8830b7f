/*
 * Imports a picked photo on the IO dispatcher and publishes it as the pending photo. The uri is
 * copied into a temp JPEG and compressed with an 800 by 800 bound at quality 80. The file is then
 * decoded and turned upright from its EXIF orientation, and mirrored for the front camera. The
 * result is written back over the same file, and that file's uri becomes the pending photo.
 */
package app.photo2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import androidx.core.net.toUri
import app.checkout.models.AppUtils
import app.checkout.models.MediaUtils
import com.calvitra.android.application.photo.host.PhotoViewModel
import imaging.PoseHolder
import java.io.FileOutputStream
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun PhotoViewModel.importPhoto(uri: Uri, isFrontCamera: Boolean) {
    withContext(Dispatchers.IO) {
        val tmpFile = AppUtils.createTempJpegFile(context)
        AppUtils.copyUriToFile(uri, context, tmpFile)
        MediaUtils.compressFile(
            context = context,
            file = tmpFile,
            maxWidth = 800,
            maxHeight = 800,
            quality = 80
        )

        var originalBitmap = BitmapFactory.decodeFile(tmpFile.absolutePath)

        // The EXIF tag is read from the compressed temp file; when the tag is absent,
        // ORIENTATION_NORMAL is used and the decoded bitmap is kept as is.
        val exif = ExifInterface(tmpFile.toUri().path!!)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // Only the three plain rotations are handled; flipped or transposed orientations fall to
        // else and are not rotated.
        originalBitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> PoseHolder.rotate(originalBitmap, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> PoseHolder.rotate(originalBitmap, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> PoseHolder.rotate(originalBitmap, 270)
            else -> originalBitmap
        }

        // Front-camera shots are mirrored around the image centre
        val finalBitmap = if (isFrontCamera) {
            val matrix = Matrix()
            // Scaling x by -1 around the centre maps x to width - x, so on an 800-wide image x =
            // 100 lands at 700 and every pixel stays in bounds.
            matrix.postScale(-1.0f, 1.0f, originalBitmap.width / 2.0f, originalBitmap.height / 2.0f)
            Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true)
        } else {
            originalBitmap
        }

        // The final bitmap overwrites the temp file it came from, re-encoded at quality 100, so
        // the published uri points at the upright, mirrored image.
        FileOutputStream(tmpFile).use { fos ->
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        }

        // A StateFlow may be set from this IO thread.
        pendingPhoto.value = tmpFile.toUri()
    }
}
