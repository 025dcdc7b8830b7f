/*
 * Runs one conditional capture: when enabled is true at invocation it starts a
 * ShutterIndicatorPulse on scale and calls takePhoto with the current offset value, and when false
 * it does nothing.
 */
package app.camera

import D.P_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.compose3.takePhoto
import java.io.File
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CaptureIfEnabled(
    private val scope: CoroutineScope,
    private val context: Context,
    private val imageCapture: P_2,
    private val outputFile: File,
    private val executor: ExecutorService,
    private val onEvent: (Any?) -> Unit,
    private val eventType: (Any?) -> Unit,
    private val enabled: State<Boolean>,
    private val scale: MutableState<Boolean>,
    private val offset: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: CoroutineScope) {
        if (enabled.value) {
            // Launched on the captured scope, not effectScope, so the pulse follows that scope's
            // lifetime; launch returns at once, so takePhoto is not held back by the 100 ms delay.
            scope.launch(block = ShutterIndicatorPulse(scale))
            val photoFile = offset.value
            takePhoto(context, imageCapture, outputFile, executor, photoFile, onEvent, eventType)
        }
    }
}
