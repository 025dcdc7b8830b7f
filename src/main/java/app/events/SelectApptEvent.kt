package app.events

/** Posted on the event bus when the appointment slot screen is opened. */
object SelectApptEvent
