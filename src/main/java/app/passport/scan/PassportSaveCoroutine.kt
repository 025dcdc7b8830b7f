/*
 * Saves the photo at the given path through the view model's media repository, keyed by traveller
 * and application.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel

suspend fun passportSaveCoroutine(viewModel: PassportScanViewModel, photoPath: String) {
    val mediaRepository = viewModel.mediaRepository
    mediaRepository.savePassportPhoto(viewModel.travellerId, viewModel.applicationId, photoPath)
}
