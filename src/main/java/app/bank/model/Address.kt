package app.bank.model

/**
 * The card holder's current address as the server has it; any part may be missing.
 */
@kotlinx.serialization.Serializable
data class Address(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val pinCode: String?,
    val latitude: Double?,
    val longitude: Double?
)
