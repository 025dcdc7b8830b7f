package crash

import timber.log.Timber

/**
 * The process-wide crash reporter. Crashes reach it through errors.CrashHandler; before start()
 * they are passed on without being recorded.
 */
class CrashReporter private constructor() {
    @Volatile
    var started = false
        private set

    @Volatile
    var lastCrash: Throwable? = null
        private set

    fun start() {
        started = true
    }

    fun report(thread: Thread, error: Throwable) {
        if (!started) return
        lastCrash = error
        Timber.e(error, "Uncaught exception on %s", thread.name)
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
