package app.analytics

/** EventBus event posted by a click that has no action of its own to run. */
object FallbackEvent
