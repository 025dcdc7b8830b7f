package app.quameria.select

/** The appointment slot screen; its one argument is the URL-encoded applicationId. */
object SelectApptRoute {
    const val route = "select_appt_route/{applicationId}"
}
