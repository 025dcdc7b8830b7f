// Join: z0.b is androidx.compose.material3's Text(text, style, color) as the readable callers name it
package z0

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun b(text: String, style: TextStyle, color: Color) = androidx.compose.material3.Text(text, color = color, style = style)
