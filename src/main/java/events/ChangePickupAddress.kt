package events

/** Posted from React Native when the user asks to change the pickup address of an application. */
data class ChangePickupAddress(val applicationId: String)
