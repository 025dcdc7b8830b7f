/*
 * Reads and writes a hero image JSON object that has a single required "url" string, using a
 * String adapter obtained from the given Moshi instance.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryDetailResponse_CountryDetail_HeroImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryDetailResponse.CountryDetail.HeroImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * Capacity 67 is the exact length: 20 for GeneratedJsonAdapter, 2 for the parentheses and 45
     * for the type name.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter")
        append('(')
        append("CountryDetailResponse.CountryDetail.HeroImage")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CountryDetailResponse.CountryDetail.HeroImage {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so {"url":"a","w":1}
            // reads as url "a"; a repeated "url" keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws JsonDataException here, while an absent key throws only
                // after the object is closed.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        return CountryDetailResponse.CountryDetail.HeroImage(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryDetailResponse.CountryDetail.HeroImage?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
