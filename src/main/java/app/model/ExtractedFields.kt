package app.model

import app.checkout.models.Country
import app.checkout.models.Gender

/**
 * The fields read from a scanned document. Text fields are "" when the reader was not confident;
 * dates are already in "dd MMM, yyyy" form.
 */
data class ExtractedFields(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val fullName: String,
    val dateOfBirth: String,
    val dateOfIssue: String,
    val dateOfExpiry: String,
    val type: String,
    val gender: Gender?,
    val idNumber: String,
    val placeOfBirth: String,
    val placeOfIssue: String,
    val yearOfBirth: String,
    val age: String,
    val fatherName: String,
    val motherName: String,
    val husbandName: String,
    val spouseName: String,
    val nationality: Country?,
    val homeTown: String,
    val address: Address3,
    val mrzResult: MrzResult
)
