/*
 * Thread factory where kind selects the setup. Kind 0 gives a default-factory daemon thread named
 * FirebaseDatabaseWorker with an UncaughtExceptionLogger; any other kind gives a plain daemon
 * thread named by value.
 */
package app.database

import errors.UncaughtExceptionLogger
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class DatabaseThreadFactory(
    val value: Any,
    val kind: Int
) : ThreadFactory {

    override fun newThread(runnable: Runnable?): Thread {
        return when (kind) {
            0 -> {
                val thread = Executors.defaultThreadFactory().newThread(runnable)
                thread.name = "FirebaseDatabaseWorker"
                thread.setDaemon(true)
                thread.setUncaughtExceptionHandler(UncaughtExceptionLogger(this, 1))
                thread
            }
            else -> {
                Thread(runnable).apply {
                    setDaemon(true)
                    // value must be a String here, otherwise the cast throws ClassCastException.
                    name = value as String
                }
            }
        }
    }
}
