// Stand-in: crashlog.Registry is Firebase Crashlytics' entry point (not served): an in-memory crash log that keeps the reports and log lines posted to it
package crashlog

import java.util.Collections
import java.util.concurrent.Executors

class Registry private constructor() {
    val core = Core()

    class Core {
        val startTime: Long = System.currentTimeMillis()
        val sink = Sink()
    }

    class Sink {
        val queue = Queue()
        val reports: MutableList<String> = Collections.synchronizedList(ArrayList())
        val lines: MutableList<String> = Collections.synchronizedList(ArrayList())
    }

    /** Runs posted work in order, on one background thread. */
    class Queue {
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "crash-log").apply { isDaemon = true } }

        fun post(task: Runnable) = executor.execute(task)
    }

    companion object {
        private val registry = Registry()

        @JvmStatic
        fun instance(): Registry = registry
    }
}
