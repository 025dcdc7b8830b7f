package app.chatsdk

import android.content.Context
import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Turns a typed address into a location, and a location into an address, with the platform geocoder, off the main thread. */
class Geocoder2(private val context: Context) {

    /** The best match for [address], or null when the geocoder finds none or fails. */
    @Suppress("DEPRECATION")
    suspend fun getLocationFromAddress(address: String): GeocodeResult? = withContext(Dispatchers.IO) {
        runCatching { Geocoder(context).getFromLocationName(address, 1)?.firstOrNull() }
            .getOrNull()
            ?.toGeocodeResult()
    }

    /** The address at [latitude], [longitude], or null when the geocoder finds none or fails. */
    @Suppress("DEPRECATION")
    suspend fun reverseGeocode(latitude: Double, longitude: Double): GeocodeResult? = withContext(Dispatchers.IO) {
        runCatching { Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull() }
            .getOrNull()
            ?.toGeocodeResult()
    }

    // The platform gives the state by name only, so that name stands in for the state code.
    private fun Address.toGeocodeResult() = GeocodeResult(
        city = locality,
        stateCode = adminArea,
        countryCode = countryCode,
        postalCode = postalCode,
        latitude = if (hasLatitude()) latitude else null,
        longitude = if (hasLongitude()) longitude else null,
    )
}
