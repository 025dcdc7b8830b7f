/*
 * Parses and writes the top-level countries response. fromJson needs a countries array, passes
 * each element to the CountryData adapter from moshi and skips any other keys. {"countries":null}
 * throws unexpectedNull inside the loop. {} gets through the loop and then fails with
 * missingProperty when CountryResponse is built.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CountryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryResponse>() {
  /**
   * With a single option, selectName returns 0 for "countries" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countries")

  private val listAdapter: JsonAdapter<List<CountryResponse.CountryData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountryResponse.CountryData::class.java),
      emptySet(), "countries")

  /**
   * The capacity 37 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 15 for
   * "CountryResponse" and 1 for ")".
   */
  public override fun toString(): String =
      buildString(37) {
          append("GeneratedJsonAdapter(").append("CountryResponse").append(')')
      }


  public override fun fromJson(reader: JsonReader): CountryResponse {
    var countries: List<CountryResponse.CountryData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countries = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries",
              "countries", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryResponse(
        countries = countries ?: throw Util.missingProperty("countries", "countries", reader)
    )
  }

  /**
   * Throws on a null value, so nullable output needs this adapter wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: CountryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    listAdapter.toJson(writer, value.countries)
    writer.endObject()
  }
}
