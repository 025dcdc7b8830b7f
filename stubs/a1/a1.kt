// Join: a1 is androidx.compose.ui.graphics.vector (f_2 = ImageVector, e_2 = ImageVector.Builder, m_2/n_2/u_2/j_2 = PathNode)
package a1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias f_2 = ImageVector
typealias m_2 = PathNode.LineTo
typealias n_2 = PathNode.MoveTo
typealias u_2 = PathNode.RelativeLineTo
object j_2 {
    @JvmField val c: PathNode = PathNode.Close
}

fun ImageVector.Builder.b(): ImageVector = build()

object e_2 {
    // Bit 5 of defaults marks the tint colour as not supplied; the blend mode always takes its default.
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if ((defaults and 32) != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror
    )

    // addPath$default with the path fill type left to its default
    @Suppress("UNCHECKED_CAST")
    fun a(builder: ImageVector.Builder, pathData: List<*>, fill: Brush?, fillAlpha: Float, strokeAlpha: Float, defaults: Int): ImageVector.Builder =
        builder.addPath(pathData as List<PathNode>, fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha)
}
