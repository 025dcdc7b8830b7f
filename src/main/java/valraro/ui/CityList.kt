package valraro.ui

import app.address.LocationSource

/** How the pickup location was chosen: the device's current location or a place picked by hand. */
typealias LocationType = LocationSource

/**
 * Names of the supported cities.
 */
val cities: Set<String> = setOf(
    "New Delhi",
    "Gurgaon",
    "Noida",
    "Mumbai",
    "Thane",
    "Kolkata",
    "Chennai",
)

/**
 * Whether the location type is the current location.
 */
val LocationType.isCurrentLocation: Boolean
    get() = this == LocationType.CURRENT_LOCATION

object CityList {
    fun isCurrentLocation(type: LocationType) = type.isCurrentLocation
}
