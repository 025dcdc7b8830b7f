// Stand-in: M7.b_2 is konfetti-compose's KonfettiView callbacks (not served): kind 14 keeps the view's bounds, kind 15 draws the current particles
package M7

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class b_2(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            14 -> {
                val bounds = (target as LayoutCoordinates).boundsInWindow()
                state.value = android.graphics.Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
            }
            15 -> {
                val scope = target as DrawScope
                for (particle in state.value as List<*>) {
                    particle as ml.Particle
                    scope.drawRect(Color(particle.color), Offset(particle.x, particle.y), Size(particle.width, particle.height))
                }
            }
        }
    }
}
