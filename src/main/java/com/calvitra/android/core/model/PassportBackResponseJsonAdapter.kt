/*
 * Reads and writes PassportBackResponse with Moshi's streaming JsonReader and JsonWriter. fromJson
 * walks the object once, matches each key against options and passes the value to the adapter for
 * that property's type, then builds the data class from whatever it found. toJson emits all five
 * keys in a fixed order. The options list, the when branches and the toJson names must stay
 * aligned, because the branch chosen depends only on a key's position in options.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PassportBackResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PassportBackResponse>() {
    /**
     * The positions here are what selectName returns: image_firebase_storage_path is 0 and
     * image_base64 is 4, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_firebase_storage_path",
        "ocr_results",
        "confidence_levels",
        "image_quality_results",
        "image_base64",
    )
    /**
     * One String adapter serves both storagePath and imageBase64.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "storagePath")
    private val ocrResultAdapter = moshi.adapter<PassportBackResponse.OcrResult>(PassportBackResponse.OcrResult::class.java, emptySet(), "ocrResult")
    private val confidenceAdapter = moshi.adapter<PassportBackResponse.Confidence>(PassportBackResponse.Confidence::class.java, emptySet(), "confidence")
    private val imageQualityResultsAdapter =
        moshi.adapter<ImageQualityResults>(ImageQualityResults::class.java, emptySet(), "imageQualityResults")

    override fun toString(): String = "GeneratedJsonAdapter(${("PassportBackResponse")})"

    override fun fromJson(reader: JsonReader): PassportBackResponse {
        var storagePath: String? = null
        var ocrResult: PassportBackResponse.OcrResult? = null
        var confidence: PassportBackResponse.Confidence? = null
        var imageQualityResults: ImageQualityResults? = null
        var imageBase64: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name returns -1 and is not consumed, so skipName must run before
            // skipValue to keep the reader on the next key. A repeated key overwrites the earlier
            // value, and an absent key leaves its local null. For example,
            // {"image_base64":"abc","x":1} sets only imageBase64.
            when (reader.selectName(options)) {
                0 -> storagePath = stringAdapter.fromJson(reader)
                1 -> ocrResult = ocrResultAdapter.fromJson(reader)
                2 -> confidence = confidenceAdapter.fromJson(reader)
                3 -> imageQualityResults = imageQualityResultsAdapter.fromJson(reader)
                4 -> imageBase64 = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName();
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PassportBackResponse(
            storagePath = storagePath,
            ocrResult = ocrResult,
            confidence = confidence,
            imageQualityResults = imageQualityResults,
            imageBase64 = imageBase64
        )
    }

    /**
     * Writes every property under its JSON key, in the same order as options. Properties whose
     * value is null are still named and are handed to the nested adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value_: PassportBackResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_firebase_storage_path");
        stringAdapter.toJson(writer, value_.storagePath)
        writer.name("ocr_results");
        ocrResultAdapter.toJson(writer, value_.ocrResult)
        writer.name("confidence_levels");
        confidenceAdapter.toJson(writer, value_.confidence)
        writer.name("image_quality_results");
        imageQualityResultsAdapter.toJson(
            writer,
            value_.imageQualityResults
        )
        writer.name("image_base64");
        stringAdapter.toJson(writer, value_.imageBase64)
        writer.endObject()
    }
}
