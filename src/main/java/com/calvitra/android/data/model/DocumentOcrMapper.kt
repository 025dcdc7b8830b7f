/*
 * Maps a document OCR response into domain models, with the Detail mapper combining the extracted
 * fields, quality checks and a caller-supplied image file. Extracted fields and quality checks are
 * read through valueIfConfidenceHigh, while address and MRZ values are copied as received. Dates
 * are reformatted, gender letters become Gender values, and three-letter country codes are matched
 * to Country entries, with no match giving null.
 */
package com.calvitra.android.data.model

import app.checkout.models.Country as CountryCode
import common.DateUtils
import app.checkout.models.Gender
import app.model.Address3
import app.model.DocumentOcr
import app.model.ExtractedFields
import app.model.MrzResult
import app.model.QualityChecks
import java.io.File

/**
 * Only the exact uppercase "M" and "F" are recognised, so lowercase letters, null or other codes
 * give null.
 */
private fun getGender(gender: String?): Gender? = when (gender) {
    "M" -> Gender.MALE
    "F" -> Gender.FEMALE
    else -> null
}

// Converts an OCR date ("dd-MM-yyyy") to display form; blank or unparsable input gives ""
private fun handleDateFormat(date: String): String {
    return if (date.isBlank()) ""
    else DateUtils.convertDateFormat(
        date,
        "dd-MM-yyyy",
        "dd MMM, yyyy"
    ) ?: ""
}

/**
 * This is true for "yes" in any case, such as "YES" or "Yes", while null and every other value
 * give false.
 */
private fun String?.isYes(): Boolean {
    return this.equals(
        "yes",
        ignoreCase = true
    )
}

/**
 * The file is not read here and is only carried into DocumentOcr as imageFile, next to the remote
 * croppedImageUrl.
 */
fun DocumentOcrResponse.Result.Detail.toDomainModel(file: File?): DocumentOcr {
    return DocumentOcr(
        documentType = idType,
        ocrResult = fieldsExtracted.toDomainModel(),
        croppedImageUrl = croppedImageUrl,
        imageFile = file,
        qualityChecks = qualityChecks.toDomainModel()
    )
}

fun DocumentOcrResponse.Result.Detail.FieldsExtracted.toDomainModel(): ExtractedFields {
    // Every field except address and mrzResult is filtered by valueIfConfidenceHigh first, so the
    // date, gender and country helpers only see that filtered value.
    return ExtractedFields(
        firstName = firstName.valueIfConfidenceHigh,
        middleName = middleName.valueIfConfidenceHigh,
        lastName = lastName.valueIfConfidenceHigh,
        fullName = fullName.valueIfConfidenceHigh,
        dateOfBirth = handleDateFormat(dateOfBirth.valueIfConfidenceHigh),
        dateOfIssue = handleDateFormat(dateOfIssue.valueIfConfidenceHigh),
        dateOfExpiry = handleDateFormat(dateOfExpiry.valueIfConfidenceHigh),
        type = type.valueIfConfidenceHigh,
        gender = getGender(gender.valueIfConfidenceHigh),
        idNumber = idNumber.valueIfConfidenceHigh,
        placeOfBirth = placeOfBirth.valueIfConfidenceHigh,
        placeOfIssue = placeOfIssue.valueIfConfidenceHigh,
        yearOfBirth = yearOfBirth.valueIfConfidenceHigh,
        age = age.valueIfConfidenceHigh,
        fatherName = fatherName.valueIfConfidenceHigh,
        motherName = motherName.valueIfConfidenceHigh,
        husbandName = husbandName.valueIfConfidenceHigh,
        spouseName = spouseName.valueIfConfidenceHigh,
        nationality = countryCode.valueIfConfidenceHigh.let { countryCode ->
            CountryCode.values().find { it.alpha3Code.equals(countryCode, ignoreCase = true) }
        },
        homeTown = homeTown.valueIfConfidenceHigh,
        address = address.toDomainModel(),
        mrzResult = mrzResult.toDomainModel(),
    )
}

fun DocumentOcrResponse.Result.Detail.FieldsExtracted.AddressValue.toDomainModel(): Address3 {
    return Address3(
        value = value,
        houseNumber = houseNumber,
        additionalInfo = additionalInfo,
        province = province,
        district = district,
        street = street,
        zipCode = zipCode
    )
}

/**
 * MRZ values skip the confidence filter, but their dates and gender still go through the same
 * helpers as the extracted fields.
 */
fun DocumentOcrResponse.Result.Detail.FieldsExtracted.MrzValue.toDomainModel(): MrzResult {
    return MrzResult(
        fullText = value,
        idNumber = idNumber,
        fullName = fullName,
        dateOfBirth = handleDateFormat(dateOfBirth),
        dateOfExpiry = handleDateFormat(dateOfExpiry),
        gender = getGender(gender),
        nationality = CountryCode.values().find {
            // The search scans every Country entry for an alpha3Code equal to the MRZ nationality,
            // ignoring case, so a lowercase code matches its uppercase entry.
            it.alpha3Code.equals(nationality, ignoreCase = true)
        }
    )
}

fun DocumentOcrResponse.Result.Detail.QualityChecks.toDomainModel(): QualityChecks {
    return QualityChecks(
        glare = glare.valueIfConfidenceHigh.isYes(),
        blur = blur.valueIfConfidenceHigh.isYes(),
        blackAndWhite = blackAndWhite.valueIfConfidenceHigh.isYes(),
        capturedFromScreen = capturedFromScreen.valueIfConfidenceHigh.isYes(),
        faceNotDetected = faceNotDetected.valueIfConfidenceHigh.isYes()
    )
}
