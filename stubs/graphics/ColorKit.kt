// Join: graphics.ColorKit, NamedColors, BlendFilterHelper, TintFilter and SolidFill are androidx.compose.ui.graphics' ColorKt/RectangleShape, Color.Companion, the API 29 blend-filter helper, BlendModeColorFilter and SolidColor (see U0)
package graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

object ColorKit {
    @JvmField val RECTANGLE_SHAPE: Shape = U0.O_2.a
    @JvmStatic fun color(argb: Long): Color = U0.O_2.d(argb)
    @JvmStatic fun toArgb(color: Any): Int = U0.O_2.M(color)
    @JvmStatic fun toPorterDuffMode(mode: Int): PorterDuff.Mode = U0.O_2.P(mode)
}

/** Color.Companion's named colours. */
object NamedColors {
    val RED: Color = Color.Red
    val BLACK: Color = Color.Black
}

object BlendFilterHelper {
    val INSTANCE get() = this
    fun createFilter(color: Any, mode: Int): android.graphics.ColorFilter = U0.o_2.a.a(color, mode)
}

/** BlendModeColorFilter(color, blendMode, nativeColorFilter). */
fun TintFilter(color: Any, mode: Int, nativeColorFilter: Any?): BlendModeColorFilter = U0.n_2(color, mode, nativeColorFilter)

/** SolidColor(color). */
fun SolidFill(color: Color): SolidColor = SolidColor(color)
