// Stand-in: Firebase Crashlytics' non-fatal report and log-line writers (not served), over crashlog.Registry's sink
package app.dispatch6

import crashlog.Registry

/** Records a non-fatal error: when, on which thread, and its stack trace. */
class CrashReport(
    private val sink: Registry.Sink,
    private val timeMillis: Long,
    private val error: Throwable,
    private val thread: Thread,
) : Runnable {
    override fun run() {
        sink.reports.add("$timeMillis ${thread.name}: ${error.stackTraceToString()}")
    }
}

/** Appends one line to the crash log, stamped with the time since the log started. */
class LogMessage(
    private val sink: Registry.Sink,
    private val elapsedMillis: Long,
    private val message: String,
) : Runnable {
    override fun run() {
        sink.lines.add("$elapsedMillis $message")
    }
}
