/*
 * Converts an FAQ slice between JSON and FaqsSlice: a nullable title and a required list of
 * RichTextContentResponse.Item. Each list element is parsed by whatever adapter moshi supplies for
 * that element type. Unknown keys are skipped. A null items value fails inside the loop, and a
 * missing items key fails when the result is built.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CountryDetailResponse_CountryDetail_FaqsSliceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryDetailResponse.CountryDetail.FaqsSlice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The parameterized List<Item> type makes moshi return a list adapter that parses each element
   * with the Item adapter.
   */
  private val listAdapter: JsonAdapter<List<RichTextContentResponse.Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RichTextContentResponse.Item::class.java), emptySet(), "items")

  public override fun toString(): String =
      buildString(67) {
          append("GeneratedJsonAdapter(").append("CountryDetailResponse.CountryDetail.FaqsSlice").append(')')
      }


  public override fun fromJson(reader: JsonReader): CountryDetailResponse.CountryDetail.FaqsSlice {
    var title: String? = null
    var items: List<RichTextContentResponse.Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null or absent title leaves title null in the result without raising an error.
          title = stringAdapter.fromJson(reader)
        }
        1 -> {
          items = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"FAQ"} throws missingProperty for items, while {"items":[]} yields a
    // null title and an empty list.
    return CountryDetailResponse.CountryDetail.FaqsSlice(
        title = title,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CountryDetailResponse.CountryDetail.FaqsSlice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("items")
    listAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
