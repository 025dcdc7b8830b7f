/*
 * Reads and writes PassportFrontResponse as a JSON object with five keys. Nested values go to the
 * Moshi adapters for OcrResult, Confidence and ImageQualityResults, which are obtained once at
 * construction. The storage path and the base64 image share one String adapter. fromJson collects
 * values into locals during a single pass over the keys and builds the response after endObject.
 * toJson writes the five keys in the fixed order of options.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PassportFrontResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PassportFrontResponse>() {

    private val options = JsonReader.Options.of(
        "image_firebase_storage_path",
        "ocr_results",
        "confidence_levels",
        "image_quality_results",
        "image_base64",
    )

    /**
     * Used for both image_firebase_storage_path and image_base64; the name passed is only
     * storagePath.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "storagePath")
    private val ocrResultAdapter: JsonAdapter<PassportFrontResponse.OcrResult?> =
        moshi.adapter(PassportFrontResponse.OcrResult::class.java, emptySet(), "ocrResult")
    private val confidenceAdapter: JsonAdapter<PassportFrontResponse.Confidence?> =
        moshi.adapter(PassportFrontResponse.Confidence::class.java, emptySet(), "confidence")
    private val imageQualityResultsAdapter: JsonAdapter<ImageQualityResults?> =
        moshi.adapter(ImageQualityResults::class.java, emptySet(), "imageQualityResults")

    override fun fromJson(reader: JsonReader): PassportFrontResponse {
        // None of the five keys is required. Each local starts null and stays null when its key is
        // absent, and no branch throws on a null value.
        var storagePath: String? = null
        var ocrResult: PassportFrontResponse.OcrResult? = null
        var confidence: PassportFrontResponse.Confidence? = null
        var imageQualityResults: ImageQualityResults? = null
        var imageBase64: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> storagePath = stringAdapter.fromJson(reader)
                1 -> ocrResult = ocrResultAdapter.fromJson(reader)
                2 -> confidence = confidenceAdapter.fromJson(reader)
                3 -> imageQualityResults = imageQualityResultsAdapter.fromJson(reader)
                4 -> imageBase64 = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // reply do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PassportFrontResponse(
            storagePath = storagePath,
            ocrResult = ocrResult,
            confidence = confidence,
            imageQualityResults = imageQualityResults,
            imageBase64 = imageBase64
        )
    }

    override fun toJson(writer: JsonWriter, value: PassportFrontResponse?) {
        // Writing a null response is refused; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_firebase_storage_path")
        stringAdapter.toJson(writer, value.storagePath)
        writer.name("ocr_results")
        ocrResultAdapter.toJson(writer, value.ocrResult)
        writer.name("confidence_levels")
        confidenceAdapter.toJson(writer, value.confidence)
        writer.name("image_quality_results")
        imageQualityResultsAdapter.toJson(writer, value.imageQualityResults)
        writer.name("image_base64")
        stringAdapter.toJson(writer, value.imageBase64)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("PassportFrontResponse").append(')')
        }
}
