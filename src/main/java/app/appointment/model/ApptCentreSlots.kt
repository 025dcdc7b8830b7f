/*
 * Links a centre and address to dates typed Set<*>, so elements read as Any?.
 */
package app.appointment.model

data class ApptCentreSlots(
    val centre: String,
    val address: String,
    val dates: Set<*>
)
