package app.address2

import kotlinx.serialization.Serializable

/** The saved-address list that opens the card address flow; it carries no arguments. */
@Serializable
data object AddressListRoute
