package app.navigation.routes

import analytics.AnalyticsTracker2
import app.analytics4.Analytics

/** The event properties with the tracker's user and application properties added. */
@Suppress("UNCHECKED_CAST")
internal fun AnalyticsTracker2.enrich(props: Map<*, *>): Map<String, Any?> = buildParams(props) as Map<String, Any?>

/** Logs the event with the tracker's analytics. */
internal fun AnalyticsTracker2.track(event: String, params: Map<*, *>) = logEvent(event, LinkedHashMap<Any?, Any?>(params))

/** Sends the event to the app's own event pipeline. */
internal fun Analytics.logEvent(event: String, params: Map<String, Any?>?) = track(event, params)
