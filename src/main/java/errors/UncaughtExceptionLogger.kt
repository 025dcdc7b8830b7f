package errors

import android.util.Log

/**
 * Uncaught-exception handler for the worker threads that [owner] makes: the error is logged under
 * the owner's class name, and the thread ends without taking the process down.
 */
class UncaughtExceptionLogger(
    private val owner: Any,
    private val kind: Int,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        Log.e(owner.javaClass.simpleName, "Uncaught exception in ${thread.name} (handler kind $kind)", error)
    }
}
