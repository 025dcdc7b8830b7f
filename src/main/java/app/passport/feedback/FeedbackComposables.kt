package app.passport.feedback

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose2.UiHelpers
import app.passport.QualityChecks
import app.passport.nav.CameraFacing

/** The parts of the passport quality-check sheet, which UiHelpers holds under their screen names. */
object FeedbackComposables {
    @JvmStatic fun scanFeedback(scanType: CameraFacing, qualityChecks: QualityChecks, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        UiHelpers.QualityCheckSheet(scanType, qualityChecks, onDismiss, composer, changed)

    @JvmStatic fun closeButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        UiHelpers.ActionButton(changed, defaults, modifier, composer, onClick)

    @JvmStatic fun feedbackImage(modifier: Modifier?, scanType: CameraFacing, composer: Composer, changed: Int, defaults: Int) =
        UiHelpers.ScanImage(modifier, scanType, composer, changed, defaults)

    @JvmStatic fun feedbackTips(modifier: Modifier?, scanType: CameraFacing, composer: Composer, changed: Int, defaults: Int) =
        UiHelpers.ScanBlurWarning(modifier, scanType, composer, changed, defaults)
}
