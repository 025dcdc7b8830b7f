package app.events

/** A field-less event posted on the default EventBus; subscribers react to its arrival alone. */
class TrackedEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TrackedEvent()
    }
}
