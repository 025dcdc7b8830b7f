// Stand-in: androidx.lifecycle.o_2 is lifecycle's DispatchQueue (internal to lifecycle-runtime): d is its queue, a() drainQueue
package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

class o_2 {
    @JvmField val d: Queue<Runnable> = ArrayDeque()
    @JvmField var paused = false
    @JvmField var finished = false
    private var isDraining = false

    /** Runs the queued runnables while the queue is not paused (or is finished); a call made while draining returns at once. */
    fun a() {
        if (isDraining) return
        isDraining = true
        try {
            while (d.isNotEmpty() && (finished || !paused)) d.poll()?.run()
        } finally {
            isDraining = false
        }
    }
}
