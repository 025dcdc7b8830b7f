/*
 * Reads and writes the top-level CountryDetailResponse wrapper, which has exactly one key,
 * country, and passes that object's contents to the adapter Moshi supplies for CountryDetail.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CountryDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryDetailResponse>() {
  /**
   * selectName matches each key against this pre-encoded list; 0 means country and -1 means any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country")

  private val countryAdapter: JsonAdapter<CountryDetailResponse.CountryDetail> =
      moshi.adapter(CountryDetailResponse.CountryDetail::class.java, setOf(), "country")

  override fun fromJson(reader: JsonReader): CountryDetailResponse {
    var country: CountryDetailResponse.CountryDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated country key overwrites the earlier value, and an explicit null fails at
          // once instead of reaching the missing-key check below.
          country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
        }
      }
    }
    reader.endObject()
    return CountryDetailResponse(
        country = country ?: throw Util.missingProperty("country", "country", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryDetailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    countryAdapter.toJson(writer, value.country)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact label length: 21 prefix characters, 21 for the type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CountryDetailResponse").append(')') }
}
