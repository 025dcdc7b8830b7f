package app.appointment

import app.visa.flow.Destination

/** The pre-checkout appointment slot step. */
object ApptRoutes {
    val ROUTE = Destination("select_appt_route/{applicationId}")
}
