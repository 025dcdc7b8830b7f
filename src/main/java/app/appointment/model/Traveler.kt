/*
 * Ties a traveler's id and name to their document requirements.
 */
package app.appointment.model

data class Traveler(
    val travelerId: String,
    val fullName: String,
    val config: List<DocumentConfig>
)
