// Join: app.graphics.BasicShapes.rectangle is compose ui-graphics' RectangleShape
package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BasicShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
