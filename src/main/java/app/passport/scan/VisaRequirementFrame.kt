package app.passport.scan

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import e0.compose
import e0.dpOf

/**
 * The passport guide frame drawn over the camera preview: its dimensions in dp, and its parts as
 * the restart lambdas call them (bit 0 of defaults leaves the modifier at its default).
 */
object VisaRequirementComposables {
    /** Inset of the frame from each side of the preview. */
    const val frameMargin: Float = 16f
    const val frameCornerRadius: Float = 12f
    const val FRAME_PADDING: Float = frameMargin
    const val FRAME_CORNER_RADIUS: Float = frameCornerRadius

    private fun modifierOf(modifier: Modifier?, defaults: Int): Modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier

    /** The dimmed preview with the frame cut for a preview [width]. */
    @JvmStatic fun cameraPreview(modifier: Modifier?, width: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { Background(modifierOf(modifier, defaults), dpOf(width)) }

    @JvmStatic fun hintText(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, text: String) =
        composer.compose { LabelText(modifierOf(modifier, defaults), text) }

    /** One corner of the frame, turned by [rotation] degrees from the top-start corner. */
    @JvmStatic fun cornerGuide(rotation: Float, changed: Int, defaults: Int, color: Color, modifier: Modifier?, composer: Composer) =
        composer.compose { Outline(modifierOf(modifier, defaults), color, rotation) }

    @JvmStatic fun centerTarget(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { Divider(modifierOf(modifier, defaults)) }
}
