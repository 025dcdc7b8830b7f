/*
 * Carries one application's formatted travel start date, pickup date and appointment flag.
 */
package app.chatsdk

data class ApplEtaInfo(
    val travelStartDate: String?,
    val pickupDate: String?,
    val isAppointment: Boolean,
)
