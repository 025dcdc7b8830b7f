/*
 * Puts the removed application's id in resumeLabel while it is dropped from the saved visa ids,
 * reruns the eligibility check without a loader, and then clears the label.
 */
package com.calvitra.android.application.checkout

class RemoveVisaFromCart(private val viewModel: CheckoutViewModel) {

    suspend operator fun invoke(applicationId: String) {
        viewModel.resumeLabel.value = applicationId
        val visaIds = viewModel.uiState.value.getVisaIds()?.toMutableList() ?: mutableListOf()
        // Removes one occurrence of the id. An id that isn't in the list leaves the list as it
        // was, and a missing list is saved as empty.
        visaIds.remove(applicationId)
        viewModel.afcRepository.updateVisaIds(viewModel.applicationId, visaIds)
        viewModel.checkAfcEligibility(showLoader = false)
        viewModel.resumeLabel.value = null
    }
}
