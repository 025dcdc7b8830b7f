/*
 * Copies the image at a URI into a new temporary JPEG, compresses it, then hands the file to the
 * view model; the steps must run in this order.
 */
package app.uploadDocument

import android.net.Uri
import app.checkout.models.AppUtils
import app.checkout.models.MediaUtils
import com.calvitra.android.ui.uploadDocument.UploadDocumentViewModel

suspend fun copyImageToFileCoroutine(viewModel: UploadDocumentViewModel, imageUri: Uri) {
    val context = viewModel.context
    val jpegFile = AppUtils.createTempJpegFile(context)
    AppUtils.copyUriToFile(imageUri, context, jpegFile)
    MediaUtils.compressImage(context, jpegFile)
    viewModel.selectFile(jpegFile)
}
