// Stand-in: analytics.AnalyticsEventReceiver is Crashlytics' AnalyticsEventReceiver (firebase-crashlytics, not served).
package analytics

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun logBreadcrumb(data: Bundle, event: String)
}
