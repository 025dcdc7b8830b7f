/*
 * Bundles policy availability, an optional price breakdown and the policy items.
 */
package app.model

data class TravelInsuranceInfo(
    val isPolicyAvailable: Boolean,
    val priceBreakDown: PriceBreakDown?,
    val policyDetails: List<PolicyItem>
)
