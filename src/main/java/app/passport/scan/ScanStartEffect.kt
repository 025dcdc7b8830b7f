/*
 * Builds a coroutine block that records a screen view, named by the current side and by whether
 * the traveller is primary, and then hands uploadSuccess values to uploadEventCollector.
 * collectLatest cancels a handler still running when a newer value arrives, and collection lasts
 * until the launching scope is cancelled.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.model.Passport
import app.model.PassportBack
import app.passport.nav.ScanMode
import app.passport.nav.isFront

fun scanStartEffect(
    viewModel: PassportScanViewModel,
    onFrontCaptured: (String, Passport, ScanMode) -> Unit,
    onBackCaptured: (String, PassportBack, ScanMode) -> Unit
): suspend CoroutineScope.() -> Unit = {
    viewModel.postHogTracker.trackScreen(
        if (viewModel.currentSide.isFront()) {
            if (viewModel.isPrimaryTraveller) "PassportFront" else "CoTravellerPassportFront"
        } else {
            if (viewModel.isPrimaryTraveller) "PassportBack" else "CoTravellerPassportBack"
        }
    )

    viewModel.uploadSuccess.collectLatest(uploadEventCollector(viewModel, onFrontCaptured, onBackCaptured))
}
