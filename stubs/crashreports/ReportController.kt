// Stand-in: crashreports.ReportController is Crashlytics' controller of cached reports (firebase-crashlytics, not served).
package crashreports

import com.google.android.gms.tasks.TaskCompletionSource
import settings.AppSettings
import java.util.concurrent.Executor

/** Sends the reports left from earlier runs with the given settings, on the executor. */
fun interface ReportSender {
    fun send(settings: AppSettings?, executor: Executor)
}

class ReportController(val reporter: ReportSender) {
    /** Completed once the cached reports were handed off. */
    val sendCompletion = TaskCompletionSource<Void?>()
    var readyToSend = false

    companion object {
        @JvmStatic
        fun prepareForSend(controller: ReportController) {
            controller.readyToSend = true
        }
    }
}
