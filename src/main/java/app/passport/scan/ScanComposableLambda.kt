/*
 * Lets Compose re-run one of five composables with the modifier, state and defaults captured at
 * the original call.
 */
package app.passport.scan

import androidx.compose.runtime.Composer
import photoid.PhotoIdDetailsText
import photoid.PhotoIdImage
import app.compose.runtime.updateChangedFlags as mergeChangedFlags
import app.passport.nav.CameraFacing
import app.compose2.UiHelpers.Companion.ScanBlurWarning as CaptureHintText
import app.compose2.UiHelpers.Companion.ScanImage as ImageBorder
import androidx.compose.ui.Modifier as ComposeModifier
import visa.VisaDocumentList

// Restart lambda: re-invokes the composable selected by variant with the stored flags
class ScanComposableLambda(
    private val modifier: ComposeModifier,
    private val state: CameraFacing,
    private val changed: Int,
    private val defaults: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming int is ignored, and the stored changed flags are ORed with 1 and passed through
     * mergeChangedFlags. Variants 0 to 3 pick fixed targets, and any other value falls back to
     * VisaDocumentList.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (variant) {
            0 -> ImageBorder(modifier, state, composer, mergeChangedFlags(changed or 1), defaults)
            1 -> CaptureHintText(modifier, state, composer, mergeChangedFlags(changed or 1), defaults)
            2 -> PhotoIdImage(modifier, state, composer, mergeChangedFlags(changed or 1), defaults)
            3 -> PhotoIdDetailsText(modifier, state, composer, mergeChangedFlags(changed or 1), defaults)
            else -> VisaDocumentList(modifier, state, composer, mergeChangedFlags(changed or 1), defaults)
        }
    }
}
