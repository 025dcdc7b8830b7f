package app.insurance

import app.visa.flow.Destination

/** The travel insurance step; its details and summary screens sit under this host. */
object InsuranceRoutes {
    val ROUTE = Destination("insurance_host_route/{applicationId}")
}
