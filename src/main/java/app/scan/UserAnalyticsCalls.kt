package app.scan

import analytics.UserAnalytics

/** Tracks [event] with its properties, under the name the scan steps call it by. */
fun UserAnalytics.capture(event: String, piPropertiesRequired: Map<String, Any?>) = trackEvent(event, piPropertiesRequired)
