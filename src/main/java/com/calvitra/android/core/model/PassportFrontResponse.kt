/*
 * Models the JSON reply for a passport's front page: the storage path, the extracted text,
 * per-field confidence scores, image quality results and the image as base64 text. Every property
 * is nullable, so any key may be missing or null without failing parsing. The @Json names map the
 * snake_case keys onto these properties.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassportFrontResponse(
    @Json(name = "image_firebase_storage_path")
    val storagePath: String?,
    @Json(name = "ocr_results")
    val ocrResult: OcrResult?,
    @Json(name = "confidence_levels")
    val confidence: Confidence?,
    @Json(name = "image_quality_results")
    val imageQualityResults: ImageQualityResults?,
    @Json(name = "image_base64")
    val imageBase64: String?
) {
    /**
     * Holds a Float score under the same key as each field of OcrResult, so the two classes list
     * matching keys.
     */
    @JsonClass(generateAdapter = true)
    data class Confidence(
        @Json(name = "passport_number") val passportNumber: Float?,
        @Json(name = "passport_expiry_date") val passportExpiryDate: Float?,
        @Json(name = "passport_place_of_issue") val passportPlaceOfIssue: Float?,
        @Json(name = "passport_issue_date") val passportIssueDate: Float?,
        @Json(name = "mrz") val mrz: Float?,
        @Json(name = "last_name") val lastName: Float?,
        @Json(name = "birth_place") val birthPlace: Float?,
        @Json(name = "gender") val gender: Float?,
        @Json(name = "first_name") val firstName: Float?,
        @Json(name = "birthday_date") val birthdayDate: Float?,
        @Json(name = "nationality") val nationality: Float?,
    )

    /**
     * Holds the extracted text for each field; a field the reply omits stays null rather than
     * failing.
     */
    @JsonClass(generateAdapter = true)
    data class OcrResult(
        @Json(name = "passport_number") val passportNumber: String?,
        @Json(name = "passport_expiry_date") val passportExpiryDate: String?,
        @Json(name = "passport_place_of_issue") val passportPlaceOfIssue: String?,
        @Json(name = "passport_issue_date") val passportIssueDate: String?,
        @Json(name = "mrz") val mrz: String?,
        @Json(name = "last_name") val lastName: String?,
        @Json(name = "birth_place") val birthPlace: String?,
        @Json(name = "gender") val gender: String?,
        @Json(name = "first_name") val firstName: String?,
        @Json(name = "birthday_date") val birthdayDate: String?,
        @Json(name = "nationality") val nationality: String?,
    )
}
