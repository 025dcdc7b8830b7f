package com.calvitra.android.application.checkout

/**
 * What the checkout screen shows: the fixed states below, or [Success] once the details have
 * loaded.
 */
sealed interface CheckoutUiState {
    data object Idle : CheckoutUiState
    data object Loading : CheckoutUiState
    data object Error : CheckoutUiState
    data object PaymentInProgress : CheckoutUiState
    data object WaitingForPaymentStatus : CheckoutUiState
}
