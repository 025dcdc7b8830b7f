// Stand-in for firebase-analytics' component registrar (not served).
package com.google.firebase.analytics.connector.internal

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsConnectorRegistrar {
    companion object {
        @JvmStatic
        fun `_lambda$getComponents$0`(container: Any?): Any = FirebaseAnalytics::class.java
    }
}
