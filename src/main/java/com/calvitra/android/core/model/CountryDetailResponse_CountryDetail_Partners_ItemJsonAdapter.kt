/*
 * Reads and writes one partner entry, an object whose only known key is logo. The nested value
 * goes to the Logo adapter that moshi supplies at construction. Other keys are skipped, and a
 * missing or null logo gives Item(logo = null). toJson always emits the logo key.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CountryDetailResponse_CountryDetail_Partners_ItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryDetailResponse.CountryDetail.Partners.Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("logo")

  /**
   * The adapter is looked up once in the constructor and reused for every Item, so moshi must be
   * able to supply a Logo adapter when this adapter is created.
   */
  private val logoAdapter: JsonAdapter<CountryDetailResponse.CountryDetail.Partners.Logo?> =
      moshi.adapter(CountryDetailResponse.CountryDetail.Partners.Logo::class.java, emptySet(), "logo")

  public override fun toString(): String =
      buildString(71) {
          append("GeneratedJsonAdapter(").append("CountryDetailResponse.CountryDetail.Partners.Item").append(')')
      }


  /**
   * Called once for each element of the partners items list.
   */
  public override fun fromJson(reader: JsonReader): CountryDetailResponse.CountryDetail.Partners.Item {
    var logo: CountryDetailResponse.CountryDetail.Partners.Logo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          logo = logoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryDetailResponse.CountryDetail.Partners.Item(
        logo = logo
    )
  }

  public override fun toJson(writer: JsonWriter, value: CountryDetailResponse.CountryDetail.Partners.Item?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    logoAdapter.toJson(writer, value.logo)
    writer.endObject()
  }
}
