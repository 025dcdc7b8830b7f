/*
 * Groups the raw full text with identity fields; dates stay strings, and gender and nationality
 * may be null.
 */
package app.model

import app.checkout.models.Country
import app.checkout.models.Gender

data class MrzResult(
    val fullText: String,
    val idNumber: String,
    val fullName: String,
    val dateOfBirth: String,
    val dateOfExpiry: String,
    val gender: Gender?,
    val nationality: Country?,
)
