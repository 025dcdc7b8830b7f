/*
 * Lifecycle observer whose behavior is set by which constructor ran. In kind 0, the first onResume
 * posts a delayed EmojiCompat load on the main looper and then removes this observer from the held
 * Lifecycle. In kind 1, each onStart launches a main-dispatcher coroutine running
 * ReviewDelayCallback with this observer, and each onStop cancels that job and clears it.
 * onInactive invokes the stored function. The other lifecycle callbacks do nothing beyond their
 * defaults.
 */
package app.startup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.core.os.HandlerCompat
import androidx.emoji2.text.EmojiCompat
import app.review.ReviewDelayCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One observer serving two roles by kind: 0 is built from an EmojiCompatInitializer and a
 * Lifecycle, and 1 from a callback run once the user has stayed a minute.
 */
class LifecycleDispatcher : DefaultLifecycleObserver {
    /**
     * 0 or 1, fixed at construction; any value but 0 takes the kind-1 branches.
     */
    private val kind: Int
    /**
     * Holds the Lifecycle in kind 0 and the callback in kind 1; casting it to the other type
     * throws.
     */
    private val target: Any
    /**
     * Holds the EmojiCompatInitializer in kind 0; in kind 1 it holds the running Job between
     * onStart and onStop and is null otherwise.
     */
    private var state: Any? = null

    constructor(target: () -> Unit) {
        this.kind = 1
        this.target = target
    }

    constructor(state: EmojiCompatInitializer, target: Lifecycle) {
        this.kind = 0
        this.state = state
        this.target = target
    }

    private fun handleCreate(owner: LifecycleOwner) {}

    private fun handleDestroy(owner: LifecycleOwner) {}

    private fun handlePause(owner: LifecycleOwner) {}

    private fun handleStart(owner: LifecycleOwner) {}

    private fun handleStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        when(kind) {
            0 -> {
                // fails fast when the initializer is missing
                state as EmojiCompatInitializer
                // From API 28 the handler is asynchronous, so its messages are not held behind
                // synchronization barriers; older versions get a plain main-looper Handler.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerCompat.createAsync(Looper.getMainLooper())
                } else  {
                    Handler(Looper.getMainLooper())
                }
                // The isConfigured check guards the load, since EmojiCompat.get() throws when
                // EmojiCompat has not been initialized; the delay is a fixed 500 ms.
                handler.postDelayed({ if (EmojiCompat.isConfigured()) EmojiCompat.get().load() }, 500L)

                (this.target as Lifecycle).removeObserver(this)
            }

            else -> super.onResume(owner)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        when(kind) {
            0 -> {
                super.onStart(owner)
            }

            else -> {
                // Each start stores a new job in state; a job from an earlier start is cancelled
                // only by onStop.
                state = CoroutineScope(Dispatchers.Main).launch {
                    ReviewDelayCallback(this@LifecycleDispatcher).invoke()
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        when(kind) {
            0 ->  {

            }

            else -> {
                // The nullable cast and ?.cancel accept a stop with no job, such as a stop that
                // follows no start.
                val job = state as Job?
                job?.cancel()
                state = null
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /** Runs the kind-1 callback: the user has stayed on the screen for a minute. */
    @Suppress("UNCHECKED_CAST")
    fun onInactive() = (target as () -> Unit)()
}
