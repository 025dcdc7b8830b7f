package valraro.ui

/** The map shows the device's location dot only while the current location is in use. */
fun LocationType.isMyLocationEnabled(): Boolean = isCurrentLocation
