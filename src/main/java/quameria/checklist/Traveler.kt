/*
 * Models a serializable traveler whose config list may hold null entries.
 */
package quameria.checklist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reads the JSON fields id and name.
 */
@Serializable
data class Traveler(
    @SerialName("id") val travelerId: String,
    @SerialName("name") val fullName: String,
    val config: List<DocumentConfig?>,
)
