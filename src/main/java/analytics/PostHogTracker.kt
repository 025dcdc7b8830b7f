package analytics

import com.posthog.PostHog

/**
 * Sends product-analytics events and screen views to PostHog. Null property values are left out,
 * since PostHog takes only non-null values.
 */
open class PostHogTracker {

    @JvmOverloads
    fun track(event: String, properties: Map<String, Any?> = emptyMap()) {
        PostHog.capture(event, properties = properties.nonNullValues())
    }

    open fun trackEvent(eventName: String, data: Map<String, Any?> = emptyMap()) = track(eventName, data)

    fun capture(event: String, properties: Map<String, Any?>) = track(event, properties)

    fun trackEventWithProperties(event: String, properties: Map<String, Any?>) = track(event, properties)

    /** An application picked up again; source says from where. */
    fun trackApplicationContinued(source: String) = track("application_continued", mapOf("source" to source))

    /** Forgets the identified user, as on sign-out. */
    fun reset() = PostHog.reset()

    fun trackScreen(screenName: String, properties: Map<String, Any?> = emptyMap()) {
        PostHog.screen(screenName, properties.nonNullValues())
    }

    private fun Map<String, Any?>.nonNullValues(): Map<String, Any> =
        entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
