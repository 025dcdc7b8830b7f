/*
 * Captures a photo only when ready is true: it launches the shutter flash pulse in the given scope
 * without waiting for it, then passes the capture inputs and callbacks to u_2.x.
 */
package app.photo.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.camera.core.ImageCapture
import io.ktor.utils.io.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ExecutorService

/*** Takes the photo when ready, showing the shutter flash.*/
fun PhotoCaptureTask(
    context: Context,
    imageCapture: ImageCapture,
    outputFile: File,
    cameraExecutor: ExecutorService,
    zoom: MutableState<Number>,
    flashState: MutableState<Boolean>,
    scope: CoroutineScope,
    ready: State<Boolean>,
    onSaved: (File) -> Unit,
    onError: (String, Throwable) -> Unit,
) {
    if (!ready.value) return
    scope.launch { ShutterFlashPulse(flashState) }
    // The zoom value is truncated to an Int, so 2.7 becomes 2, and onError comes before onSaved in
    // this argument order.
    u_2.x(
        context,
        imageCapture,
        outputFile,
        cameraExecutor,
        zoom.value.toInt(),
        onError,
        onSaved,
    )
}
