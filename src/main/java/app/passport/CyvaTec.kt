/*
 * Holds an optional document type and an optional expiry date.
 */
package app.passport

import java.time.LocalDate

data class CyvaTec(
    val documentType: String?,
    val expiryDate: LocalDate?,
)
