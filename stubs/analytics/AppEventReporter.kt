// Stand-in: analytics.AppEventReporter is Crashlytics' analytics event receiver (firebase-crashlytics, not served).
package analytics

import android.os.Bundle

interface AppEventReporter {
    fun reportAppEvent(param: Bundle)
}
