/*
 * Holds trip dates and a co-traveler count; isValidData is true only when both dates are neither
 * null nor blank.
 */
package app.model

data class Travel(
    val departureDate: String?,
    val returnDate: String?,
    val coTravelers: Int?
) {
    private val isInvalidData: Boolean
        get() = departureDate.isNullOrBlank() || returnDate.isNullOrBlank()
    
    val isValidData : Boolean
        get() = isInvalidData.not()
}
