package app.model

/**
 * An address as read from a scanned document: the full text and the parts the reader split out.
 */
data class Address3(
    val value: String,
    val houseNumber: String,
    val additionalInfo: String,
    val province: String,
    val district: String,
    val street: String,
    val zipCode: String
)
