// Stand-in for camera-core's LiveDataObservable observer adapter and its registration step (not served): a state's observers get its value on their executor while active.
package impl

import androidx.camera.core.impl.StateObservable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** Observable.Observer. */
interface Observer {
    fun onNewData(value: Any?)
}

class ObserverWrapper(private val executor: Executor, private val observer: Observer) {
    @JvmField val active = AtomicBoolean(true)

    fun deliver(value: Any?) {
        executor.execute { if (active.get()) observer.onNewData(value) }
    }
}

/** Drops [previous] and hands [wrapper] the state's current value. */
class ObserverUpdateRunnable(
    private val state: StateObservable,
    private val previous: ObserverWrapper?,
    private val wrapper: ObserverWrapper,
    private val kind: Int,
) : Runnable {
    override fun run() {
        previous?.active?.set(false)
        wrapper.deliver(state.value)
    }
}
