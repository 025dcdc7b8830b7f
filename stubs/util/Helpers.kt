// Stand-in: util.Helpers is CameraX's Threads.checkMainThread and its Logger (CameraX, not served).
package util

import android.os.Looper
import android.util.Log

object Helpers {
    fun checkMainThread() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }

    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }
}
