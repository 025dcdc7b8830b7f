// Stand-in: bolts.CompletableTask is facebook-bolts' bolts.Task (facebook-bolts, not served): a result that completes once.
package bolts

class CompletableTask {
    @JvmField val lock = Any()
    @JvmField var complete = false
    @JvmField var cancelled = false
    @JvmField var result: Any? = null
    @JvmField var error: Exception? = null
    @JvmField val continuations = ArrayList<Runnable>()

    fun runContinuations() {
        synchronized(lock) {
            val pending = ArrayList(continuations)
            continuations.clear()
            pending
        }.forEach { it.run() }
    }

    fun trySetCancelled(): Boolean {
        synchronized(lock) {
            if (complete) return false
            complete = true
            cancelled = true
            (lock as java.lang.Object).notifyAll()
        }
        runContinuations()
        return true
    }

    fun trySetResult(value: Any?): Boolean {
        synchronized(lock) {
            if (complete) return false
            complete = true
            result = value
            (lock as java.lang.Object).notifyAll()
        }
        runContinuations()
        return true
    }
}
