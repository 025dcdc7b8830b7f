/*
 * Pairs an event name with a map of nullable property values.
 */
package app.lorrira.ui

data class TrackEvent(val eventName: String, val properties: Map<String, Any?>)
