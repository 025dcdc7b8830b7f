/*
 * Holds the stamp list, a nullable passport, a count, the photo URL and the residence code.
 */
package visa.ui

import app.model.Passport

data class VisaReadyState(
    val frontBackStamps: List<VisaStamp>,
    val passport: Passport?,
    val visaReadyCount: Int,
    val photoUrl: String?,
    val residenceCode: String?,
)
