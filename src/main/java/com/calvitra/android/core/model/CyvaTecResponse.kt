/*
 * Holds the parsed OCR reply: a wrapper whose only field is the nullable ocr_results object, which
 * carries five nullable strings read from snake_case JSON keys, with the country key stored as
 * countryCode.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CyvaTecResponse(
    @param:Json(name = "ocr_results")
    val ocrResult: OcrResult?,
) {
    @JsonClass(generateAdapter = true)
    data class OcrResult(
        @param:Json(name = "document_type")
        val documentType: String?,
        @param:Json(name = "expiry_date")
        val expiryDate: String?,
        @param:Json(name = "country")
        val countryCode: String?,
        @param:Json(name = "name")
        val name: String?,
        @param:Json(name = "visa_type")
        val visaType: String?,
    )
}
