// Stand-in: app.support.IntentCompleter and RemoteRole are firebase-messaging internals (WakeLockHolder, a task-completion holder) merged into the app's bag
package app.support

import android.content.Intent
import android.os.PowerManager
import com.google.android.gms.tasks.TaskCompletionSource

/** Releases the wake lock held while a wakeful intent is handled; intents that hold none are ignored. */
object IntentCompleter {
    const val EXTRA_WAKE_LOCK_ID = "com.google.firebase.iid.WakeLockHolder.wakefulintent"
    private val held = HashMap<Int, PowerManager.WakeLock>()

    fun hold(id: Int, lock: PowerManager.WakeLock) = synchronized(held) { held[id] = lock }

    fun complete(intent: Intent) {
        val lock = synchronized(held) { held.remove(intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0)) }
        if (lock != null && lock.isHeld) lock.release()
    }
}

/** Holds the completion source a finished task answers. */
class RemoteRole(@JvmField val completionSource: TaskCompletionSource<Any?>)
