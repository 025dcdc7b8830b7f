package app.insurance.details

import app.visa.flow.Destination

/** The insurance quote screen, the first under the insurance host. */
object InsuranceDetailsScreen {
    val destination = Destination("insurance_details_route/{applicationId}")
}
