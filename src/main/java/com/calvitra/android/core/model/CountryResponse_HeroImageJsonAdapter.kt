/*
 * Converts the country hero image between JSON and CountryResponse.HeroImage; its only field,
 * "url", must be present and non-null when reading.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponse_HeroImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryResponse.HeroImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * The string is exactly 47 characters: 20, plus 2 for the parentheses, plus 25 for
     * CountryResponse.HeroImage.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter")
        append('(')
        append("CountryResponse.HeroImage")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CountryResponse.HeroImage {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches "url"; any other key is skipped together with its value, including
            // nested objects.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // Reaching this point without a url, for example from {}, throws JsonDataException naming
        // the property.
        return CountryResponse.HeroImage(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryResponse.HeroImage?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
