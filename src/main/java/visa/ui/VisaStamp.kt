/*
 * Pairs a country with its full name and mrzCode. Equality compares all three.
 */
package visa.ui

import app.checkout.models.Country

data class VisaStamp(
    val country: Country,
    val countryFullName: String, // full name
    val mrzCode: String
)
