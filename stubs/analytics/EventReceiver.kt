// Stand-in: analytics.EventReceiver is Crashlytics' analytics event receiver (firebase-crashlytics, not served).
package analytics

import android.os.Bundle

fun interface EventReceiver {
    fun onEvent(params: Bundle, name: String)
}
