// Stand-in: logsupport is Firestore's util.Assert and util.Logger (firebase-firestore, not served).
package logsupport

import android.util.Log

object Assert {
    @JvmStatic
    fun hardAssert(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }
}

object Logger {
    /** Level 0 is debug, 1 is warn; anything else is error. */
    @JvmStatic
    fun log(level: Int, tag: String, message: String) {
        when (level) {
            0 -> Log.d("Firestore", "($tag) $message")
            1 -> Log.w("Firestore", "($tag) $message")
            else -> Log.e("Firestore", "($tag) $message")
        }
    }
}
