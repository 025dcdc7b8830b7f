/*
 * Holds every argument of one CameraPreview call and replays that call with the given Composer,
 * ignoring the parameter i.
 */
package app.camera

import app.predicate.*
import D.P_2
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.predicate.Modifier2
import app.ui.compose3.CameraPreview
import d0.k_2
import java.io.File

class CameraScreenLambda(
    val modifier: Modifier2,
    val cameraState: k_2,
    val outputState: k_2,
    val cameraConfig: P_2,
    val captureEnabled: Boolean,
    val mode: Int,
    val boundsState: File,
    val adjustBounds: Boolean,
    val showOverlap: Boolean,
    val mutation: (Any?) -> Unit,
    val onClick: (Any?) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // changed is passed with its lowest bit set before updateChangedFlags, so 4 becomes 5 and
        // 5 stays 5; changed1 only goes through updateChangedFlags, and defaultFlags passes as is.
        CameraPreview(
            this.modifier,
            this.cameraState,
            this.outputState,
            this.cameraConfig,
            this.captureEnabled,
            this.mode,
            this.boundsState,
            this.adjustBounds,
            this.showOverlap,
            this.mutation,
            this.onClick,
            composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(this.changed1),
            this.defaultFlags
        )
    }
}
