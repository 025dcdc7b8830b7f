// Stand-in: threading.Threads is CameraX's Threads (CameraX, not served).
package threading

import android.os.Looper

object Threads {
    @JvmStatic
    fun checkMainThread() = check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
}
