/*
 * Models the JSON body returned for the back page of a passport: a storage path, OCR text fields,
 * per-field confidence scores, image quality results and an optional base64 image. Each class
 * carries a Moshi @JsonClass marker, and the @Json annotations map the snake_case JSON keys to the
 * Kotlin properties. The adapters for the outer class and the address read keys into these
 * constructors. Every top-level property is nullable, so an absent key leaves that property null.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassportBackResponse(
    @Json(name = "image_firebase_storage_path") val storagePath: String?,
    @Json(name = "ocr_results") val ocrResult: OcrResult?,
    @Json(name = "confidence_levels") val confidence: Confidence?,
    @Json(name = "image_quality_results") val imageQualityResults: ImageQualityResults?,
    @Json(name = "image_base64") val imageBase64: String?
) {
    /**
     * Text read from the back page. backPageAddress is the only non-nullable property here, so
     * unlike the other fields it must always be supplied when this class is constructed.
     */
    @JsonClass(generateAdapter = true)
    data class OcrResult(
        @Json(name = "back_page_passport_number") val backPagePassportNumber: String?,
        @Json(name = "old_passport_issue_date") val oldPassportIssueDate: String?,
        @Json(name = "spouse_name") val spouseName: String?,
        @Json(name = "fathers_name") val fathersName: String?,
        @Json(name = "mothers_name") val mothersName: String?,
        @Json(name = "file_number") val fileNumber: String?,
        @Json(name = "marital_status") val maritalStatus: String?,
        @Json(name = "back_page_address") val backPageAddress: BackPageAddress
    )

    @JsonClass(generateAdapter = true)
    data class BackPageAddress(
        @Json(name = "address_line_1") val addressLine1: String?,
        @Json(name = "address_line_2") val addressLine2: String?,
        @Json(name = "address_line_3") val addressLine3: String?,
        @Json(name = "full_address") val fullAddress: String?,
        @Json(name = "city") val city: String?,
        @Json(name = "zip_code") val zipCode: String?,
        @Json(name = "state_code") val stateCode: String?,
        @Json(name = "state_full_name") val stateFullName: String?
    )

    /**
     * Confidence scores keyed by the same JSON names as the OCR fields, with the address keys
     * flattened to this level instead of nested. Each score therefore lines up by key with one
     * OcrResult or BackPageAddress property.
     */
    @JsonClass(generateAdapter = true)
    data class Confidence(
        @Json(name = "back_page_passport_number") val backPagePassportNumber: Float?,
        @Json(name = "old_passport_issue_date") val oldPassportIssueDate: Float?,
        @Json(name = "address_line_2") val addressLine2: Float?,
        @Json(name = "spouse_name") val spouseName: Float?,
        @Json(name = "fathers_name") val fathersName: Float?,
        @Json(name = "mothers_name") val mothersName: Float?,
        @Json(name = "file_number") val fileNumber: Float?,
        @Json(name = "address_line_3") val addressLine3: Float?,
        @Json(name = "address_line_1") val addressLine1: Float?,
        @Json(name = "marital_status") val maritalStatus: Float?,
        @Json(name = "full_address") val fullAddress: Float?,
        @Json(name = "city") val city: Float?,
        @Json(name = "zip_code") val zipCode: Float?,
        @Json(name = "state_code") val stateCode: Float?,
        @Json(name = "state_full_name") val stateFullName: Float?
    )
}
