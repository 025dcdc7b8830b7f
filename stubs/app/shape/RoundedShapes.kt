// Join: app.shape.RoundedShapes.of is compose foundation's RoundedCornerShape(size in dp)
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic fun of(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
