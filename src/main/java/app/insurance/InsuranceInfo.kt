package app.insurance

/**
 * The total amount is kept as text and may be null.
 */
data class InsuranceInfo(
    val travelerCount: Int,
    val benefitItems: List<InsuranceBenefitItem>,
    val totalAmount: String?
)
