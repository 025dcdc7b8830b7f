package app.navigation3

/** An appointment exists once its detail has loaded. */
val SuccessState.hasAppointment: Boolean get() = appointmentDetail != null
