// Stand-in: tasks.TraceTask is Firebase Performance's trace-recording task (see perf.ScreenTraceRecorder)
package tasks

import android.view.View
import android.view.Window
import perf.ScreenTraceRecorder

class TraceTask(val kind: Int, val timeMillis: Long, val recorder: ScreenTraceRecorder, val view: View, val window: Window) : Runnable {
    override fun run() = recorder.record(kind, timeMillis, view, window)
}
