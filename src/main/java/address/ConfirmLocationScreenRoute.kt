package address

import kotlinx.serialization.Serializable

/** The confirm-location step of the address flow; it carries no arguments. */
@Serializable
data object ConfirmLocationScreenRoute
