// Join: graphics.AndroidPathFactory is compose ui-graphics' bag of Path() (AndroidPath_androidKt) and RectangleShape
package graphics

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object AndroidPathFactory {
    @JvmField val defaultShape: Shape = RectangleShape
    @JvmStatic fun create(): Path = Path()
}
