// Join: U0 is androidx.compose.ui.graphics (v_2 = Color, O_2 = ColorKt/RectangleShapeKt bag, Q_2 = GraphicsLayerScope, ...)
package U0

import android.graphics.PorterDuff
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density

typealias v_2 = Color
typealias U_2 = Shape
typealias q_2 = Brush
typealias W_2 = SolidColor
typealias Q_2 = GraphicsLayerScope
typealias n_2 = BlendModeColorFilter
typealias Z_2 = TransformOrigin

/** The TransformOrigin box (R8 code boxes what O_2.i returned). */
fun Z_2(value: TransformOrigin): TransformOrigin = value

/** R8 code passes a colour as the Color box or as its packed long; the joins take either. */
internal fun colorOf(value: Any): Color = if (value is Long) Color(value.toULong()) else value as Color

// Color: a = the packed value, d(value) = the box; the constants in declaration order, those R8 kept.
val Color.a: Long get() = value.toLong()
fun v_2(value: Long): Color = Color(value.toULong())
fun v_2(value: Color): Color = value
fun Color.Companion.d(value: Long): Color = Color(value.toULong())
fun Color.Companion.b(color: Any, alpha: Float): Color = colorOf(color).copy(alpha = alpha)
val Color.Companion.b: Color get() = Black
val Color.Companion.c: Color get() = DarkGray
val Color.Companion.d: Color get() = Gray
val Color.Companion.e: Color get() = LightGray
val Color.Companion.f: Color get() = White
val Color.Companion.g: Color get() = Red
val Color.Companion.j: Color get() = Transparent
val Color.Companion.k: Color get() = Unspecified

/** SolidColor: a = its colour's packed value. */
val SolidColor.a: Long get() = value.value.toLong()

/** BlendMode by its int value (5 = SrcIn), as the R8 code passes it; the Porter-Duff modes 0..11. */
internal fun blendMode(mode: Int): BlendMode = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
)[mode]

/** BlendModeColorFilter(color, blendMode, nativeColorFilter); the library builds the same native filter from the first two. */
@Suppress("UNUSED_PARAMETER")
fun n_2(color: Any, mode: Int, nativeColorFilter: Any?): BlendModeColorFilter = BlendModeColorFilter(colorOf(color), blendMode(mode))

private val porterDuffModes = listOf(
    PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER,
    PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT,
    PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
)

/** ColorFilter.Companion: a = the API 29 helper that builds android.graphics.BlendModeColorFilter. */
object o_2 {
    @JvmField val a = BlendModeColorFilterHelper

    object BlendModeColorFilterHelper {
        /** BlendModeColorFilter(color, mode): Android's BlendMode constants run in the same order as Compose's. */
        fun a(color: Any, mode: Int): android.graphics.ColorFilter =
            android.graphics.BlendModeColorFilter(colorOf(color).toArgb(), android.graphics.BlendMode.values()[mode])
    }
}

/** SweepGradient(center, colors). */
fun X_2(colors: List<Color>, center: Offset): Brush = Brush.sweepGradient(colors, center)

/** ColorKt, RectangleShapeKt and the Android blend-mode helpers. */
object O_2 {
    @JvmField val a: Shape = RectangleShape
    fun d(color: Long): Color = Color(color)
    fun c(color: Int): Color = Color(color)
    fun b(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Color = Color(red, green, blue, alpha, colorSpace)
    fun M(color: Any): Int = colorOf(color).toArgb()
    /** BlendMode.toPorterDuffMode() for the Porter-Duff modes 0..11 (5 = SrcIn). */
    fun P(mode: Int): PorterDuff.Mode = porterDuffModes[mode]
    /** TransformOrigin(pivotFractionX, pivotFractionY). */
    fun i(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)

    /** The app's accent colour (app code R8 merged into this bag; its twin is app.style.ColorPalette.accent), packed for Java callers. */
    @JvmStatic
    fun z(): Long = app.style.ColorPalette.accent.value.toLong()
}

// GraphicsLayerScope setters under their machine-made names
val GraphicsLayerScope.s: Density get() = this
fun GraphicsLayerScope.a(value: Float) { alpha = value }
fun GraphicsLayerScope.j(value: Float) { scaleX = value }
fun GraphicsLayerScope.k(value: Float) { scaleY = value }
fun GraphicsLayerScope.f(value: Float) { rotationX = value }
fun GraphicsLayerScope.h(value: Float) { rotationY = value }
fun GraphicsLayerScope.c(value: Float) { cameraDistance = value }
fun GraphicsLayerScope.g(value: Boolean) { clip = value }
