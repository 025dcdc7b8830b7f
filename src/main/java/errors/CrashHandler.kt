package errors

import crash.CrashReporter

/**
 * Uncaught-exception handler installed over [previous]. Kind 1 reports the crash to CrashReporter;
 * every kind then hands it on to the previous handler, which ends the process as before.
 */
class CrashHandler(
    private val previous: Thread.UncaughtExceptionHandler?,
    private val kind: Int,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        if (kind == 1) CrashReporter.getInstance().report(thread, error)
        previous?.uncaughtException(thread, error)
    }
}
