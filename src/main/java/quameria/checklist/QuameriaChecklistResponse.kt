package quameria.checklist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Country may be null, but travellers must be a non-null array.
 * destCountryCode has no default, so its key must appear, though null is allowed.
 */
@Serializable
data class QuameriaChecklistResponse(
    @SerialName("country") val destCountryCode: String?,
    @SerialName("travellers") val travelers: List<Traveler>,
)
