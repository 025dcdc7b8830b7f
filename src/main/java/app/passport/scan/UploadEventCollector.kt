/*
 * Builds the handler for upload-success values; false values do nothing. On true it checks the
 * current side and, if the matching passport data is present, records an analytics event and calls
 * the front or back callback with the traveller id, the data and the edit mode. Capture restarts
 * after every true value, even when neither branch matched.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import app.model.Passport
import app.model.PassportBack
import app.passport.nav.ScanMode
import app.passport.nav.CameraFacing as ScanSide

/**
 * Reports the uploaded passport side and hands it to the matching callback, then restarts capture.
 */
fun uploadEventCollector(
    viewModel: PassportScanViewModel,
    onFrontUploaded: (String, Passport, ScanMode) -> Unit,
    onBackUploaded: (String, PassportBack, ScanMode) -> Unit
): suspend (Boolean) -> Unit = { uploaded ->
    if (uploaded) {
        with(viewModel) {
            val side = currentSide
            if (side == ScanSide.FRONT && passport != null) {
                // The event name depends on whether travellerId matches the signed-in session's
                // traveller.
                val analyticsEvent = if (userSession.isSameTraveller(travellerId)) {
                    "b2c_passport_front_uploaded"
                } else {
                    "b2c_co_traveler_passport_front_uploaded"
                }
                // The liveOrCamera property is "camera" when isCropping is set and "live"
                // otherwise.
                mapOf(
                    "liveOrCamera" to if (isCropping) "camera" else "live"
                )
                    .let { analyticsProperties ->
                        postHogTracker.trackEvent(
                            eventName = analyticsEvent,
                            properties = analyticsProperties
                        )
                    }
                // passport is read again with !!, relying on the null check in the condition
                // above.
                onFrontUploaded(
                    travellerId,
                    passport!!,
                    editMode
                )
            } else if (side == ScanSide.BACK && passportBack != null) {
                // Same naming rule as the front side, using the back-side event names.
                val analyticsEvent = if (userSession.isSameTraveller(travellerId)) {
                    "b2c_passport_back_uploaded"
                } else {
                    "b2c_co_traveler_passport_back_uploaded"
                }
                mapOf(
                    "liveOrCamera" to if (isCropping) "camera" else "live"
                )
                    .let { analyticsProperties ->
                        postHogTracker.trackEvent(
                            eventName = analyticsEvent,
                            properties = analyticsProperties
                        )
                    }
                // passportBack is read again with !!, relying on the null check in this branch's
                // condition.
                onBackUploaded(
                    travellerId,
                    passportBack!!,
                    editMode
                )
            }
            // Runs after either callback, or alone when no side matched, so scanning resumes.
            startCapture()
        }
    }
}
