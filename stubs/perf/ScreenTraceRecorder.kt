// Stand-in: perf.ScreenTraceRecorder, config.PerfConfig and tasks.TraceTask are Firebase Performance's screen traces (firebase-perf, not a dependency of this build)
package perf

import android.view.View
import android.view.Window
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class ScreenTraceRecorder {
    val executor: Lazy<ScheduledExecutorService> = lazy { Executors.newSingleThreadScheduledExecutor() }
    /** The traces recorded so far: kind, time in ms, and the screen's root view. */
    val traces = mutableListOf<Triple<Int, Long, View>>()

    fun record(kind: Int, timeMillis: Long, view: View, window: Window) {
        synchronized(traces) { traces.add(Triple(kind, timeMillis, view)) }
    }
}
