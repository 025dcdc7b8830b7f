package app.io.interruptible

import Fk.l
import Gl.D_2
import Gl.i_2
import Gl.o_2
import java.util.concurrent.atomic.AtomicInteger
import Fk.h

/**
 * Interrupts the thread that constructed it when invoked as a cancellation callback; a
 * cancellation during a delegate read waits until that read returns.
 */
class InterruptibleSource(scope: l, delegate: D_2) : o_2(delegate), (Throwable?) -> Unit {
    private val state = AtomicInteger(CR)
    /**
     * Interrupts always target this thread, so the source must be built on the thread that later
     * calls read().
     */
    private val readerThread = Thread.currentThread()

    init {
        scope.h(this)
        // A cancellation seen here (RIC or CM) is kept; CR, the state outside a delegate read, is
        // rewritten unchanged and any other state throws.
        do {
            val current = state.get()
            when (current) {
                CR -> Unit
                RICR -> break
                RIC -> break
                CM -> break
                else -> throwIllegalState(current)
            }
        } while (!state.compareAndSet(current, CR))
    }

    /**
     * Accepted only in CR, RICR, RIC or CM; RW throws. After CR or RICR the state is RR, and a
     * later read() throws.
     */
    fun finish() {
        while (true) {
            when (val current = state.get()) {
                CR -> if (state.compareAndSet(CR, RR)) return
                RICR -> if (state.compareAndSet(RICR, RR)) return
                // Spin until the interrupting thread sets CM, so the flag is cleared only after
                // interrupt() has run.
                RIC -> {
                    // interrupt is in progress
                }
                CM -> {
                    // clear the interrupt raised on cancellation
                    Thread.interrupted()
                    return
                }
                else -> throwIllegalState(current)
            }
        }
    }

    fun setReading(reading: Boolean) {
        while (true) {
            when (val current = state.get()) {
                CR,
                RW -> if (state.compareAndSet(current, if (reading) CR else RW)) return
                // A cancellation deferred during the read is delivered here on the reader thread,
                // and its flag stays set until the next call lands in CM.
                RICR -> if (state.compareAndSet(RICR, RIC)) {
                    readerThread.interrupt()
                    state.set(CM)
                    return
                }
                RIC -> {
                    // interrupt is in progress
                }
                CM -> {
                    // clear the interrupt raised on cancellation
                    Thread.interrupted()
                    return
                }
                else -> throwIllegalState(current)
            }
        }

    }

    override fun invoke(cause: Throwable?) {
        while (true) {
            when (val current = state.get()) {
                // CM is set only after interrupt() returns; finish and setReading spin on RIC
                // until then.
                CR -> if (state.compareAndSet(CR, RIC)) {
                    readerThread.interrupt()
                    state.set(CM)
                    return
                }

                RW -> if (state.compareAndSet(RW, RICR)) return
                // Repeated cancellations, and those after finish, change nothing.
                CM -> return
                RICR -> return
                RIC -> return
                RR -> return
                else -> throwIllegalState(current)
            }
        }
    }

    /**
     * RW during the delegate read defers cancellation; the finally restores CR and delivers any
     * deferred interrupt even when the delegate throws.
     */
    override fun read(sink: i_2, byteCount: Long): Long {
        try {
            setReading(false)
            val read = super.read(sink, byteCount)
            return read
        } finally {
            setReading(true)
        }
    }

    companion object {
        // A cancellation arriving while in RW is deferred (RICR) and the reader
        // thread is interrupted on the next state change; from CR it is interrupted at once.
        private const val RW = 1
        private const val RR = 2
        private const val RICR = 3
        private const val RIC = 4
        private const val CM = 5
        private const val CR = 0
        fun throwIllegalState(state: Int): Nothing = throw IllegalStateException("Illegal state: $state")
    }
}
