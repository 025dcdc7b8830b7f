/*
 * Describes a clip or background outline as a closed path: a rectangle whose top edge slopes down
 * to a curved notch around the horizontal middle.
 */
package app.contacts.search

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Rectangle whose top edge dips down into a rounded notch near the vertical center.
 */
class TooltipArrowShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()
        path.moveTo(0f, 0f)
        val arrowWidth = 12f
        val arrowHeight = 12f
        // The notch is 24 pixels wide and reaches 6 pixels above the vertical center. For a 100 by
        // 40 size, the path goes from (0,0) to (38,14), curves through control point (50,20) to
        // (62,14), then runs to (100,0), (100,40) and (0,40).
        path.lineTo(size.width / 2f - arrowWidth, size.height / 2f - arrowHeight / 2f)
        path.quadraticBezierTo(
            size.width / 2f,
            size.height / 2f,
            size.width / 2f + arrowWidth,
            size.height / 2f - arrowHeight / 2f
        )
        path.lineTo(size.width, 0f)
        path.lineTo(size.width, size.height)
        path.lineTo(0f, size.height)
        path.close()
        // A generic outline is needed because the shape is neither a rectangle nor a rounded
        // rectangle.
        return Outline.Generic(path)
    }
}
