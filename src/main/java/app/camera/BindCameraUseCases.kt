/*
 * Obtains the provider by suspending until its future completes on the main executor. It then
 * binds preview and imageCapture to lifecycleOwner with cameraSelector, and connects preview to
 * previewView's surface provider. With useAspectRatio set, both use cases are grouped under a
 * viewport taken from the view's size and rotation; otherwise they are bound directly after a mode
 * check.
 */
package app.camera

import B.a_2
import D.*
import D.P_2
import D.a0_2
import D.m0_2
import D.n0_2
import D.o0_2
import D.o_2
import Q.e_2
import android.content.Context
import android.util.Rational
import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.H_2
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class BindCameraUseCases(
    private val context: Context,
    private val useAspectRatio: Boolean,
    private val view: View,
    private val preview: a0_2,
    private val imageCapture: P_2,
    private val lifecycleOwner: H_2,
    private val cameraSelector: o_2,
    private val previewView: PreviewView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val provider = suspendCoroutine<e_2> { continuation ->
            val cameraProviderFuture = e_2.c(context)
            cameraProviderFuture.h(
                Runnable { continuation.resume(cameraProviderFuture.get() as e_2) },
                a2.h_2.getMainExecutor(context)
            )
        }

        provider.e()
        if (useAspectRatio) {
            // The view must already be laid out and attached, since its width, height and display
            // are read here: a 1080 by 1920 view gives Rational 1080/1920.
            val ratio = Rational(view.width, view.height)
            val rotation = view.display.rotation
            val viewPort = o0_2()
            viewPort.a = 1
            viewPort.b = ratio
            viewPort.c = rotation
            viewPort.d = 0
            val builder = n0_2()
            builder.a = viewPort
            builder.a(preview)
            builder.a(imageCapture)
            provider.b(lifecycleOwner, cameraSelector, builder.b())
        } else {
            val useCases = arrayOf<m0_2>(preview, imageCapture)
            var mode = 0
            val cameraX = provider.e
            if (cameraX != null) {
                val factory = cameraX.f ?: throw IllegalStateException("CameraX not initialized yet.")
                mode = (factory.a as a_2).a
            }
            // Mode is read only when provider.e is non-null; otherwise it stays 0 and binding goes
            // ahead, while mode 2 is rejected with UnsupportedOperationException.
            if (mode == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
            }
            provider.d(1)
            provider.a(lifecycleOwner, cameraSelector, null, Collections.emptyList<Any>(), *useCases)
        }

        // Runs after either binding path, so the surface provider is set on a preview that is
        // already bound.
        preview.D(previewView.surfaceProvider)
    }
}
