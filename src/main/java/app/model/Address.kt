/*
 * Holds an address both as one full text and as its separate parts.
 */
package app.model

data class Address(
    val fullText: String,
    val houseNumber: String,
    val additionalInfo: String,
    val province: String,
    val district: String,
    val street: String,
    val zipCode: String,
)
