/*
 * Inputs that variant 0 of QuameriaScreenLambda passes to its list content.
 */
package app.compose.screen

import app.checkout.models.Country

data class SendPassportGuideUiState(
    val country: Country?,
    val afcAddress: String?,
    val isFamily: Boolean
)
