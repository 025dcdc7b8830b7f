package app.insurance.summary

import app.visa.flow.Destination

/** The insurance summary screen under the insurance host. */
object InsuranceSummaryScreen {
    val destination = Destination("insurance_summary_route/{applicationId}")
}
