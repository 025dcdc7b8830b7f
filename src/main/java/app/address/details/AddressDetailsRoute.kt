package app.address.details

import kotlinx.serialization.Serializable

/** The address details step of the card address flow, after the location is confirmed; it carries no arguments. */
@Serializable
data object AddressDetailsRoute
