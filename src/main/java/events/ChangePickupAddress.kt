package events

import app.lorrira.ui.ReSchedulePickupAddress

/** Posted from React Native when the user asks to change the pickup address: the event LorriraFragment subscribes to. */
typealias ChangePickupAddress = ReSchedulePickupAddress
