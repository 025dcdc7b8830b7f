/*
 * Re-fetches the visa requirement for the current application, using a destination country
 * supplied by the caller.
 */
package com.calvitra.android.application.checkout

import app.checkout.models.Country

class VisaRequirementReloader(
    private val viewModel: CheckoutViewModel,
    private val destinationCountry: Country,
) {
    suspend fun reload() = viewModel.trackingService.fetchVisaRequirement(viewModel.applicationId, destinationCountry)
}
