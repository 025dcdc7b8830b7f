package com.calvitra.android.application.checkout

/**
 * Called by the coupon picker when the user taps an option:
 *
 * 1. [processDetails] is set to the chosen code.
 * 2. The coupon list is saved: with [clearOtherCoupons] it holds only the
 *    chosen code, otherwise the code is added to the current coupons.
 * 3. [runWithLoading] reloads the checkout.
 * 4. [processDetails] is cleared.
 */
suspend fun CheckoutViewModel.selectCouponAndRefresh(code: String, clearOtherCoupons: Boolean) {
    processDetails.value = code
    // Appending does not remove duplicates, so picking an applied code adds it again. The cast
    // throws unless uiState holds a CheckoutUiState.
    val newCoupons =
        if (clearOtherCoupons) {
            listOf(code)
        } else {
            (uiState.value as CheckoutUiState).couponCodes.orEmpty() + code
        }
    afcRepository.setCoupons(applicationId = applicationId, coupons = newCoupons)
    runWithLoading(isPaymentInProgress = false)
    // Not reached if runWithLoading throws.
    processDetails.value = null
}
