/*
 * Immutable value of optional COVID entries; every field may be null, and test lab details nest in
 * CovidTestDetail.
 */
package app.model

data class CovidData(
    val addressOfStay: String? = null,
    val addressOfStayLine2: String? = null,
    val covidTestImage: String? = null,
    val didSkipCovidDetails: Boolean? = false,
    val emergencyContactName: String? = null,
    val emergencyContactPhone: String? = null,
    val flightNumber: String? = null,
    val covidTestDetails: CovidTestDetail? = null
)
