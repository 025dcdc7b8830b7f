package location

import app.address.LocationSource

object LocationModes {
    /** True when the address comes from the device's own position rather than a typed address. */
    fun isDeviceLocation(mode: LocationSource) = mode == LocationSource.CURRENT_LOCATION
}
