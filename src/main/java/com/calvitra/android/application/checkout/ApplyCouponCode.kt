package com.calvitra.android.application.checkout

/**
 * Called when the user submits a coupon code. The code is stored in
 * [CheckoutViewModel.savedStateHandle] and the checkout is reloaded
 * with [runWithLoading].
 */
suspend fun CheckoutViewModel.applyCouponCode(couponCode: String) {
    // Stored under the key that submitCheckoutOrder reads back.
    savedStateHandle["coupon_code"] = couponCode
    runWithLoading(isPaymentInProgress = true)
}
