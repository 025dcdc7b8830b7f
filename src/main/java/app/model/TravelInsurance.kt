/*
 * Records the opt-in choice and trip dates for travel insurance, all optional.
 */
package app.model

data class TravelInsurance(
    val optedIn: Boolean? = null,
    val tripStartDate: String? = null,
    val tripEndDate: String? = null,
)
