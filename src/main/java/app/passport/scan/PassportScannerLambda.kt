/*
 * Holds the arguments for one ScanSideInstruction call, so that the call can be passed around as a
 * value and shown later through invoke.
 */
package app.passport.scan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvitra.android.domain.model.VisaRequirement
import app.passport.nav.CameraFacing

class PassportScannerLambda(
    private val modifier: Modifier,
    private val side: CameraFacing,
    private val ocrSettings: VisaRequirement.PassportOcrSettings,
    private val content: (CameraFacing, ScanResult) -> Unit,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : Function<Unit> {
    @Composable
    operator fun invoke() {
        // Passes every stored field on unchanged and in constructor order, so any change to
        // ScanSideInstruction's parameters must be made here too.
        ScanSideInstruction(modifier, side, ocrSettings, content, onSuccess, onFailure)
    }
}
