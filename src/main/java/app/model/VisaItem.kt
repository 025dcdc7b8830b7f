/*
 * Groups receipt lines under a destination country, which may be null.
 */
package app.model

import app.checkout.models.Country

data class VisaItem(
    val destCountry: Country?,
    val receipt: List<ReceiptItem>
)
