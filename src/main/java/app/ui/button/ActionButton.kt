package app.ui.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import e0.compose
import theme.AppColors
import theme.AppTypography

/** The full-width action button of the flow's screens. */
object ActionButton {
    /**
     * [text] on a button that runs [onClick] while [enabled]; [loading] swaps the text for a spinner.
     * Bits of [defaults]: 0 modifier, 1 icon, 2 and 3 the colours (primary on white), 4 shape
     * (8 dp rounded), 6 loading (off), 7 elevation (none).
     */
    fun Show(
        modifier: Modifier?, icon: Painter?, backgroundColor: Long, contentColor: Long, shape: Shape?, enabled: Boolean,
        loading: Boolean, elevation: Float, text: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int
    ) = composer.compose {
        val background = if (defaults and 4 != 0) AppColors.primary else Color(backgroundColor.toULong())
        val content = if (defaults and 8 != 0) Color.White else Color(contentColor.toULong())
        Button(
            onClick = onClick,
            modifier = (if (defaults and 1 != 0) Modifier else modifier ?: Modifier).fillMaxWidth(),
            enabled = enabled && !(defaults and 64 == 0 && loading),
            shape = if (defaults and 16 != 0) RoundedCornerShape(8.dp) else shape ?: RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = background, contentColor = content),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = if (defaults and 128 != 0) 0.dp else elevation.dp)
        ) {
            if (defaults and 64 == 0 && loading) {
                CircularProgressIndicator(Modifier.size(20.dp), color = content, strokeWidth = 2.dp)
            } else {
                if (defaults and 2 == 0 && icon != null) Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 8.dp).size(20.dp))
                Text(text, style = AppTypography.label)
            }
        }
    }
}
