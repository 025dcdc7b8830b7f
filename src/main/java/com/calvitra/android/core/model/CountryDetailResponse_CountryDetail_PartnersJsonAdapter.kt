/*
 * Maps the partners object to and from Partners. Its only known key is items, an optional list
 * whose elements go through the Partners.Item adapter. Nothing here is required, so an empty
 * object {} or {"items":null} yields Partners(items = null), and any other keys are skipped.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CountryDetailResponse_CountryDetail_PartnersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryDetailResponse.CountryDetail.Partners>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listAdapter: JsonAdapter<List<CountryDetailResponse.CountryDetail.Partners.Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CountryDetailResponse.CountryDetail.Partners.Item::class.java), emptySet(), "items")

  public override fun toString(): String =
      buildString(66) {
          append("GeneratedJsonAdapter(").append("CountryDetailResponse.CountryDetail.Partners").append(')')
      }


  public override fun fromJson(reader: JsonReader): CountryDetailResponse.CountryDetail.Partners {
    var items: List<CountryDetailResponse.CountryDetail.Partners.Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no unexpectedNull check here, so a JSON null is accepted just as an absent
          // key is.
          items = listAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryDetailResponse.CountryDetail.Partners(
        items = items
    )
  }

  public override fun toJson(writer: JsonWriter, value: CountryDetailResponse.CountryDetail.Partners?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    // The items key is always written, even when the list is null.
    listAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
