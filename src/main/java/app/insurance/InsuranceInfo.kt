/*
 * Insurance summary data: traveler count, benefit rows and an optional total amount.
 */
package app.insurance

import app.model.PolicyItem

data class InsuranceInfo(
    val travelerCount: Int,
    val benefitItems: List<PolicyItem>,
    val totalAmount: String?
)
