/*
 * Holds one immutable snapshot of passport scan screen state, with two nullable countries, OCR and
 * image failure flags, loading and OCR settings.
 */
package app.passport.scan

import app.checkout.models.Country
import app.passport.nav.CameraFacing
import com.calvitra.android.domain.model.VisaRequirement

data class PassportScanUiState(
    val scanType: CameraFacing,
    val destCountry: Country?,
    val state: HyperConfig,
    val isOcrRunning: Boolean,
    val isOcrFailed: Boolean,
    val isImageScanFailed: Boolean,
    val unSupportedNationality: Country?,
    val isLoading: Boolean,
    val passportOcrSettings: VisaRequirement.PassportOcrSettings
)
