// Join: mathutil.Interpolation is androidx.compose.ui.util's MathHelpers (lerp)
package mathutil

object Interpolation {
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
