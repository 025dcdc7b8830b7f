/*
 * Reruns the view model's eligibility check with its loader shown.
 */
package com.calvitra.android.application.checkout

class CheckoutRefresher(private val viewModel: CheckoutViewModel) {

    suspend operator fun invoke() {
        viewModel.checkAfcEligibility(showLoader = true)
    }
}
