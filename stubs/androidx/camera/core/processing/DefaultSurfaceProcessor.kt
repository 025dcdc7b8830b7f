// Stand-in for camera-core's DefaultSurfaceProcessor (not served): keeps the output surfaces it is given until released; nothing is drawn into them.
package androidx.camera.core.processing

import androidx.camera.core.SurfaceOutput
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

class DefaultSurfaceProcessor(private val executor: Executor) {
    @JvmField val released = AtomicBoolean(false)
    private val outputs = LinkedHashSet<SurfaceOutput>()

    fun onOutputSurface(output: SurfaceOutput) {
        if (released.get()) output.close() else outputs.add(output)
    }

    /** Runs [task] on the processor's thread, or [onFailure] once it is released or can take no task. */
    fun executeSafely(task: Runnable, onFailure: Runnable) {
        try {
            executor.execute { if (released.get()) onFailure.run() else task.run() }
        } catch (e: RejectedExecutionException) {
            onFailure.run()
        }
    }
}
