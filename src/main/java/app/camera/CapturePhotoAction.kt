/*
 * Fires a photo capture as a no-argument callback: it logs the event, launches a brief flash on
 * scale, reads offset at call time and hands everything to a capture function. Which flash and
 * which capture function run is fixed by the public constructor used, and the private constructor
 * stores that choice as mode along with the callbacks.
 */
package app.camera

import D.P_2
import android.content.Context
import androidx.compose.runtime.MutableState
import app.log2.ErrorLogger
import app.photo.compose.ShutterFlash
import app.ui.compose3.takePhoto
import io.ktor.utils.io.u_2
import java.io.File
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CapturePhotoAction private constructor(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val context: Context,
    private val imageCapture: P_2,
    private val outputFile: File,
    private val executor: ExecutorService,
    private val onEvent: (Any?) -> Unit,
    private val eventType: Function<*>,
    private val scale: MutableState<Boolean>,
    private val offset: MutableState<Int>
) : () -> Unit {

    constructor(
        scope: CoroutineScope,
        context: Context,
        imageCapture: P_2,
        outputFile: File,
        executor: ExecutorService,
        onEvent: (Any?) -> Unit,
        eventType: (Any?) -> Unit,
        scale: MutableState<Boolean>,
        offset: MutableState<Int>
    ) : this(0, scope, context, imageCapture, outputFile, executor, onEvent, eventType, scale, offset)

    /**
     * Takes eventType before onEvent and requires a two-argument eventType, which is recorded as
     * mode 1.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        imageCapture: P_2,
        outputFile: File,
        executor: ExecutorService,
        eventType: (Any?, Any?) -> Unit,
        onEvent: (Any?) -> Unit,
        scale: MutableState<Boolean>,
        offset: MutableState<Int>
    ) : this(1, scope, context, imageCapture, outputFile, executor, onEvent, eventType, scale, offset)

    /**
     * The casts of eventType hold because mode 0 is set only by the constructor taking a
     * one-argument function, and mode 1 only by the one taking two arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                ErrorLogger.logEvent("Capture photo")
                scope.launch(block = ShowFlagBriefly(scale))
                // offset is read on each invocation, so a change to it applies to the next
                // capture.
                val photoFile = offset.value
                takePhoto(context, imageCapture, outputFile, executor, photoFile, onEvent, eventType as (Any?) -> Unit)
            }
            else -> {
                ErrorLogger.logEvent("Capture photo")
                scope.launch { ShutterFlash(scale) }
                val photoFile = offset.value
                // Here eventType is passed before onEvent, the reverse of the takePhoto call
                // above.
                u_2.x(context, imageCapture, outputFile, executor, photoFile, eventType as (Any?, Any?) -> Unit, onEvent)
            }
        }
    }
}
