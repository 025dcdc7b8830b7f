// Join: drawing.DrawWithCallback is compose foundation's Canvas(modifier, onDraw)
package drawing

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DrawWithCallback(modifier: Modifier, onDraw: (DrawScope) -> Any?) = Canvas(modifier) { onDraw(this) }
