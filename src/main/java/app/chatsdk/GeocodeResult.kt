package app.chatsdk

/**
 * Geocoded location result.
 */
data class GeocodeResult(
    val city: String?,
    val stateCode: String?,
    val countryCode: String?,
    val postalCode: String?,
    val latitude: Double?,
    val longitude: Double?
)
