package messages

/** Posted on the event bus when the travel dates of an application are confirmed. */
object TravelDatesEvent
