// Join: shapes.Shapes is androidx.compose.foundation.shape's RoundedCornerShape(percent) and CircleShape
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val CIRCLE: Shape = CircleShape
    @JvmStatic fun rounded(percent: Int): Shape = RoundedCornerShape(percent)
}
