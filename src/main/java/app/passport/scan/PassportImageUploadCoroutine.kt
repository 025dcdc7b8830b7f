/*
 * Saves the cropped page image from a successful scan through the view model, choosing the front
 * or back save call by scan state; a missing page passes null.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import app.passport.DocumentType
import app.passport.PassportSuccess
import app.passport.isPassportFront

internal suspend fun passportImageUploadCoroutine(
    scanState: DocumentType,
    viewModel: PassportScanViewModel,
    documentState: PassportSuccess
) {
    if(scanState.isPassportFront()) {
        val frontCroppedImage = documentState.passportFront?.image
        viewModel.savePassportCrop(frontCroppedImage)
    } else {
        val backCroppedImage = documentState.passportBack?.image
        viewModel.saveBackPageCrop(backCroppedImage)
    }

}
