package addressform

import kotlinx.serialization.Serializable

/** The address form step that follows the address details; it carries no arguments. */
@Serializable
data object AddressScreen
