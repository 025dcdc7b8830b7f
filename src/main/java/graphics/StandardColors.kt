package graphics

import androidx.compose.ui.graphics.Color

/** Colours drawn over the camera preview. */
object StandardColors {
    /** Corner guides while the passport is not yet well placed. */
    val NEUTRAL: Color = Color.White
}
