/*
 * Sets pendingPayment to the chosen pickup date while that date is saved to the repository, copies
 * the choice into afcCheckResult, and then clears pendingPayment. If there is no check result yet,
 * afcCheckResult stays null.
 */
package com.calvitra.android.application.checkout

import app.model.PickupDate

class PickupDateUpdater(private val viewModel: CheckoutViewModel, private val pickupSelection: PickupDate) {

    suspend operator fun invoke() {
        viewModel.pendingPayment.value = pickupSelection
        viewModel.afcRepository.updatePickupDate(viewModel.applicationId, pickupSelection.date)
        val currentShippingInfo = viewModel.afcCheckResult.value
        val updatedShipping = currentShippingInfo?.copy(selectedPickupDate = pickupSelection)
        viewModel.afcCheckResult.value = updatedShipping
        viewModel.pendingPayment.value = null
    }
}
