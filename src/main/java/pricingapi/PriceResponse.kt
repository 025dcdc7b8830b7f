package pricingapi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The server's price of an application; lists may be missing, the total comes in cents. */
@Serializable
data class PriceResponse(
    val amount: String? = null,
    val charges: List<ChargeResponse>? = null,
    @SerialName("show_breakup") val showBreakup: Boolean = false,
    val currency: String? = null,
    @SerialName("total_in_cents") val totalInCents: Long = 0,
    @SerialName("display_text") val displayText: String? = null,
)

@Serializable
data class ChargeResponse(
    val title: String? = null,
    @SerialName("amount_text") val amountText: String? = null,
    val breakup: List<BreakupResponse>? = null,
    val note: String? = null,
)

@Serializable
data class BreakupResponse(
    val title: String? = null,
    @SerialName("amount_text") val amountText: String? = null,
    val note: String? = null,
)
