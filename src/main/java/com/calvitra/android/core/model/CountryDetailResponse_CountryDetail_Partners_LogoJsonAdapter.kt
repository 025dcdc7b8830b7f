/*
 * Converts a partner logo object, whose only known key is an optional url string, to and from
 * Logo. A missing or null url stays null, other keys are skipped, and toJson always writes the url
 * key.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CountryDetailResponse_CountryDetail_Partners_LogoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryDetailResponse.CountryDetail.Partners.Logo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun toString(): String =
      buildString(71) {
          append("GeneratedJsonAdapter(").append("CountryDetailResponse.CountryDetail.Partners.Logo").append(')')
      }


  public override fun fromJson(reader: JsonReader): CountryDetailResponse.CountryDetail.Partners.Logo {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before returning, so that the reader is positioned after
    // this object for the Item adapter that called it.
    reader.endObject()
    return CountryDetailResponse.CountryDetail.Partners.Logo(
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value: CountryDetailResponse.CountryDetail.Partners.Logo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
