/*
 * Maps a document OCR JSON reply onto Kotlin types that Moshi reads through adapters it generates
 * at compile time for each annotated class. Parsing runs top-down. First come the outer status
 * strings, then a result holding a list of details. Each detail carries the document type, its
 * extracted fields, a cropped image URL and image quality checks. Most leaf values share one
 * value-plus-confidence shape, and callers can ask that shape for a value filtered by confidence.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property here and below is non-null with no default, so a reply missing any key, or
 * holding null for one, makes the generated adapter throw instead of building a partial object.
 */
@JsonClass(generateAdapter = true)
data class DocumentOcrResponse(
    @Json(name = "status") val status: String,
    @Json(name = "statusCode") val statusCode: String,
    @Json(name = "result") val result: Result
) {
    /**
     * An empty details array parses to an empty list; nothing here requires at least one entry.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "details") val details: List<Detail>
    ) {
        /**
         * croppedImageUrl is kept as a plain string, and no URL check is made at parse time.
         */
        @JsonClass(generateAdapter = true)
        data class Detail(
            @Json(name = "idType") val idType: String,
            @Json(name = "fieldsExtracted") val fieldsExtracted: FieldsExtracted,
            @Json(name = "croppedImageUrl") val croppedImageUrl: String,
            @Json(name = "qualityChecks") val qualityChecks: QualityChecks
        ) {
            @JsonClass(generateAdapter = true)
            data class FieldsExtracted(
                @Json(name = "firstName") val firstName: FieldValue,
                @Json(name = "middleName") val middleName: FieldValue,
                @Json(name = "lastName") val lastName: FieldValue,
                @Json(name = "fullName") val fullName: FieldValue,
                @Json(name = "dateOfBirth") val dateOfBirth: FieldValue,
                @Json(name = "dateOfIssue") val dateOfIssue: FieldValue,
                @Json(name = "dateOfExpiry") val dateOfExpiry: FieldValue,
                @Json(name = "countryCode") val countryCode: FieldValue,
                @Json(name = "type") val type: FieldValue,
                @Json(name = "gender") val gender: FieldValue,
                @Json(name = "idNumber") val idNumber: FieldValue,
                @Json(name = "placeOfBirth") val placeOfBirth: FieldValue,
                @Json(name = "placeOfIssue") val placeOfIssue: FieldValue,
                @Json(name = "yearOfBirth") val yearOfBirth: FieldValue,
                @Json(name = "age") val age: FieldValue,
                @Json(name = "fatherName") val fatherName: FieldValue,
                @Json(name = "motherName") val motherName: FieldValue,
                @Json(name = "husbandName") val husbandName: FieldValue,
                @Json(name = "spouseName") val spouseName: FieldValue,
                @Json(name = "nationality") val nationality: FieldValue,
                @Json(name = "homeTown") val homeTown: FieldValue,
                @Json(name = "address") val address: AddressValue,
                @Json(name = "mrzString") val mrzResult: MrzValue
            ) {
                // Address parts arrive as plain strings rather than value-plus-confidence pairs,
                // so valueIfConfidenceHigh cannot filter them.
                @JsonClass(generateAdapter = true)
                data class AddressValue(
                    @Json(name = "value") val value: String,
                    @Json(name = "houseNumber") val houseNumber: String,
                    @Json(name = "additionalInfo") val additionalInfo: String,
                    @Json(name = "province") val province: String,
                    @Json(name = "district") val district: String,
                    @Json(name = "street") val street: String,
                    @Json(name = "zipCode") val zipCode: String
                )

                // Fields such as idNumber and dateOfBirth appear here as bare strings and again in
                // FieldsExtracted; the two sets are parsed independently and nothing here compares
                // them.
                @JsonClass(generateAdapter = true)
                data class MrzValue(
                    @Json(name = "value") val value: String,
                    @Json(name = "idNumber") val idNumber: String,
                    @Json(name = "fullName") val fullName: String,
                    @Json(name = "dateOfBirth") val dateOfBirth: String,
                    @Json(name = "dateOfExpiry") val dateOfExpiry: String,
                    @Json(name = "gender") val gender: String,
                    @Json(name = "nationality") val nationality: String
                )
            }

            /**
             * Quality checks reuse FieldValue, so each check is read as strings and no boolean
             * conversion happens here.
             */
            @JsonClass(generateAdapter = true)
            data class QualityChecks(
                @Json(name = "glare") val glare: FieldValue,
                @Json(name = "blur") val blur: FieldValue,
                @Json(name = "blackAndWhite") val blackAndWhite: FieldValue,
                @Json(name = "faceNotDetected") val faceNotDetected: FieldValue,
                @Json(name = "capturedFromScreen") val capturedFromScreen: FieldValue
            )

            /**
             * confidence is matched against "high" exactly, case included, so a reply with "High"
             * or "medium" filters the value out; value itself stays readable either way.
             */
            @JsonClass(generateAdapter = true)
            data class FieldValue(
                @Json(name = "value") val value: String,
                @Json(name = "confidence") val confidence: String
            ) {
                // The value only if confidence is high, else an empty string
                val valueIfConfidenceHigh: String
                    get() = if (confidence == "high") value else ""
            }
        }
    }
}
