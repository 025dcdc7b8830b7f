/*
 * Draws an arrow icon tinted black at 60% opacity. Variant 0 uses Material's KeyboardArrowLeft,
 * and any other value uses the vector returned by p_2.F().
 */
package visa.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import io.ktor.utils.io.p_2
import r0.Icon

@Composable
fun BackArrowIcon(variant: Int) {
    when(variant) {
        0 -> Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null, tint = Color.Black.copy(alpha = 0.6f))
        else-> Icon(imageVector = p_2.F(), contentDescription = null, tint = Color.Black.copy(alpha = 0.6f))
    }

}
