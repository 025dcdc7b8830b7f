// Stand-in for facebook-bolts (not served): the task completion the app's merged runnable drives.
package com.facebook.bolts

import java.util.concurrent.Callable

class CancellationToken {
    @Volatile
    var isCancellationRequested = false
}

class TaskCompletionSource<T> {
    var result: T? = null
        private set
    var error: Exception? = null
        private set
    var isCancelled = false
        private set

    fun setResult(value: T?) { result = value }
    fun setError(e: Exception) { error = e }
    fun setCancelled() { isCancelled = true }
}

class Task {
    companion object Companion {
        /** Runs the callable for the source, unless the token was cancelled first (Task.call's body). */
        @JvmStatic
        fun <T> d(token: CancellationToken?, source: TaskCompletionSource<T>?, callable: Callable<T>?) {
            if (source == null || callable == null) return
            if (token?.isCancellationRequested == true) {
                source.setCancelled()
                return
            }
            try {
                source.setResult(callable.call())
            } catch (e: Exception) {
                source.setError(e)
            }
        }
    }
}
