package quameria.checklist

import kotlinx.serialization.Serializable

/**
 * destCountryCode has no default, so its key must appear, though null is allowed.
 */
@Serializable
data class QuameriaChecklistResponse(
    val destCountryCode: String?,
    val travelers: List<Traveler>,
)
