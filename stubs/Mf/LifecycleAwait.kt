// Stand-in: Mf.l is stripe-android's lifecycle observer (polling screen, not served) that resumes a waiting coroutine once the lifecycle reaches RESUMED
package Mf

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class l(private val continuation: CancellableContinuation<Unit>, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && continuation.isActive) continuation.resume(Unit)
    }
}
