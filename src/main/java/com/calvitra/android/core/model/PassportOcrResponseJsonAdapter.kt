/*
 * Converts the top-level passport OCR JSON object to and from PassportOcrResponse. Each of its
 * three keys is handed to the adapter Moshi supplies for that part's type. Every part is optional:
 * an absent key leaves the property null. The key visa_rp feeds the cyvaTec property in both
 * directions.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PassportOcrResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PassportOcrResponse>() {
    /**
     * Indexes 0, 1 and 2 select passport_front, passport_back and visa_rp in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passport_front", "passport_back", "visa_rp")

    /**
     * Each nested adapter is looked up once, when this adapter is built, and is reused for every
     * read and write.
     */
    private val passportFrontAdapter: JsonAdapter<PassportFrontResponse?> = moshi.adapter(PassportFrontResponse::class.java,
        emptySet(), "passportFront")

    private val passportBackAdapter: JsonAdapter<PassportBackResponse?> = moshi.adapter(PassportBackResponse::class.java,
        emptySet(), "passportBack")

    private val cyvaTecAdapter: JsonAdapter<CyvaTecResponse?> =
        moshi.adapter(CyvaTecResponse::class.java, emptySet(), "cyvaTec")

    /**
     * Repeated keys keep only the last value read.
     */
    override fun fromJson(reader: JsonReader): PassportOcrResponse {
        var passportFront: PassportFrontResponse? = null
        var passportBack: PassportBackResponse? = null
        var cyvaTec: CyvaTecResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> passportFront = passportFrontAdapter.fromJson(reader)

                1 -> passportBack = passportBackAdapter.fromJson(reader)

                2 -> cyvaTec = cyvaTecAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PassportOcrResponse(
            passportFront = passportFront,
            passportBack = passportBack,
            cyvaTec = cyvaTec,
        )
    }

    /**
     * A null part is written as a null value for its key; with serializeNulls off, both the key
     * and the value are omitted.
     */
    override fun toJson(writer: JsonWriter, value_: PassportOcrResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passport_front")
        passportFrontAdapter.toJson(writer, value_.passportFront)
        writer.name("passport_back")
        passportBackAdapter.toJson(writer, value_.passportBack)
        writer.name("visa_rp")
        cyvaTecAdapter.toJson(writer, value_.cyvaTec)
        writer.endObject()
    }

    /**
     * The capacity 41 is 21 + 19 + 1, the exact length of the resulting text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PassportOcrResponse").append(')')
    }
}
