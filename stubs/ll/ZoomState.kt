// Stand-in: ll.n_2 is the zoomable library's ZoomState and ll.t_2 its applyGesture launch block (net.engawapg.lib.zoomable, not served)
package ll

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class n_2(private val maxScale: Float = 5f) {
    private val scale = Animatable(1f)

    /** offsetX and offsetY. */
    @JvmField val e: Animatable<Float, AnimationVector1D> = Animatable(0f)
    @JvmField val f: Animatable<Float, AnimationVector1D> = Animatable(0f)

    /** Whether the current gesture is consumed; null until its first event decides. */
    @JvmField var i: Boolean? = null

    /** The current scale. */
    fun c(): Float = scale.value

    /** Scales by [zoom] (kept between 1 and maxScale) and moves by [pan]; back at scale 1 the offset resets. */
    suspend fun applyGesture(pan: Offset, zoom: Float, position: Offset, timeMillis: Long) {
        val newScale = (scale.value * zoom).coerceIn(1f, maxScale)
        scale.snapTo(newScale)
        if (newScale == 1f) {
            e.snapTo(0f)
            f.snapTo(0f)
        } else {
            e.snapTo(e.value + pan.x)
            f.snapTo(f.value + pan.y)
        }
    }
}

/** The coroutine body that applies one transform event to [state]. */
fun t_2(zoom: Float, pan: Offset, centroid: Offset, timeMillis: Long, completion: Any?, state: n_2): suspend CoroutineScope.() -> Unit =
    { state.applyGesture(pan, zoom, centroid, timeMillis) }
