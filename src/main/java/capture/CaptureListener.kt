package capture

import android.graphics.Bitmap
import imaging.CaptureTarget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Receives a delivered capture. */
fun interface CaptureListener {
    fun onCaptured(bitmap: Bitmap)
}

/** Draws [frame] over [source] through [target] and hands the result to [listener]. */
@Suppress("UNUSED_PARAMETER")
fun DeliverCapture(
    target: CaptureTarget,
    frame: Bitmap,
    source: Bitmap,
    listener: CaptureListener,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    listener.onCaptured(target.draw(frame, source))
}
