/*
 * Fetches the application receipt once per call, passing the add-ons, coupon code, application ids
 * and flag fixed at construction to the view model's checkout repository.
 */
package com.calvitra.android.application.checkout

import com.calvitra.android.domain.model.VisaRequirement

class AddOnServicesRefresher(
    private val viewModel: CheckoutViewModel,
    private val addOns: List<VisaRequirement.AddOnService>,
    private val couponCode: String,
    private val applicationIds: List<String>,
    private val enabled: Boolean,
) {
    suspend fun refresh() = viewModel.checkoutRepository.fetchApplicationReceipt(
        addOns = addOns, couponCode = couponCode, applicationIds = applicationIds, enabled = enabled
    )
}
