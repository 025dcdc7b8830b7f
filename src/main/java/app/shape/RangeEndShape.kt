package app.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The half of a day cell that the selected range band covers at one end of the range: the half
 * toward the following day at the start, toward the previous day at the end.
 */
class RangeEndShape(private val isStart: Boolean) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val half = size.width / 2
        // In a right-to-left layout the following day sits on the left.
        val rightHalf = isStart == (layoutDirection == LayoutDirection.Ltr)
        return Outline.Rectangle(if (rightHalf) Rect(half, 0f, size.width, size.height) else Rect(0f, 0f, half, size.height))
    }
}
