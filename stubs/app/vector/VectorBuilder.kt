// Join: app.vector.VectorBuilder is androidx.compose.ui.graphics.vector.ImageVector.Builder: its constructor and addPath$default (see a1.e_2)
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector

object VectorBuilder {
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder = a1.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)

    fun addPath(builder: ImageVector.Builder, pathData: List<*>, fill: Brush?, fillAlpha: Float, strokeAlpha: Float, defaults: Int): ImageVector.Builder =
        a1.e_2.a(builder, pathData, fill, fillAlpha, strokeAlpha, defaults)
}
