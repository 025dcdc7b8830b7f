package app.analytics

import com.posthog.PostHog

/** Process-wide product-analytics entry; ties the events sent from here on to the signed-in user. */
class AnalyticsManager private constructor() {

    fun identifyUser(userId: String) {
        PostHog.identify(userId)
    }

    companion object {
        private val instance = AnalyticsManager()

        @JvmStatic
        fun getInstance(): AnalyticsManager = instance
    }
}
