// Join: Rm.BorderStrokesKt.borderStroke is foundation's BorderStroke(width dp, color) for Rm.i_2.i, which Java can't reach by its mangled name
package Rm

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke(width.dp, color); color is a packed Color value. */
fun borderStroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
