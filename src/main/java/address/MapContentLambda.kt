/*
 * Map drawing pieces: the content shown for a marker and the outline of a pointer below it.
 */
package address

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.Marker

object MapContentLambda {
    /**
     * The marker argument is ignored, so every marker shows the same preview, lifted by 4 dp of
     * bottom padding.
     */
    val MARKER: @Composable (Marker) -> Unit = {
        ScreenPreview(Modifier.padding(bottom = 4.dp))
    }

    // Downward-pointing triangle spanning the full width.
    val SHAPE: Path.(Size, LayoutDirection) -> Unit = { size, _ ->
        moveTo(0f, 0f)
        lineTo(size.width / 2f, size.height)
        lineTo(size.width, 0f)
    }
}
