/*
 * Copies the image behind the given Uri into a new file from AppUtils.createTempJpegFile and runs
 * MediaUtils.compressImage on that file. It then passes a file Uri for the copy to j on the view
 * model's inputFlow.
 */
package app.actions

import Ik.j
import android.content.Context
import android.net.Uri
import app.checkout.models.AppUtils
import app.checkout.models.MediaUtils
import com.calvitra.android.application.belvoTo.capture.BelvoToVisaViewModel
import java.io.File

internal class CopyCapturedImage(
    private val viewModel: BelvoToVisaViewModel,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        val context: Context = viewModel.context
        val destFile: File = AppUtils.createTempJpegFile(context)
        AppUtils.copyUriToFile(uri, context, destFile)
        MediaUtils.compressImage(context, destFile)
        viewModel.inputFlow.j(Uri.fromFile(destFile))
    }
}
