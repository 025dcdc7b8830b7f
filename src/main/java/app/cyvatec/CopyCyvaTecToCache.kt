/*
 * Copies the image behind a Uri into a new temporary JPEG file, compresses that file in place, and
 * then publishes the file's Uri through the view model's errorMessage state.
 */
package app.cyvatec

import android.net.Uri
import androidx.core.net.toUri
import app.checkout.models.MediaUtils
import app.checkout.models.copyUriToFile
import app.checkout.models.createTempJpegFile
import com.calvitra.android.application.cyvaTec.CyvaTecViewModel

class CopyCyvaTecToCache(
    private val viewModel: CyvaTecViewModel,
    private val uri: Uri
) {
    suspend fun copy() {
        val jpeg = createTempJpegFile(viewModel.context)
        uri.copyUriToFile(viewModel.context, jpeg)
        MediaUtils.compressImage(viewModel.context, jpeg)
        viewModel.errorMessage.value = jpeg.toUri()
    }
}
