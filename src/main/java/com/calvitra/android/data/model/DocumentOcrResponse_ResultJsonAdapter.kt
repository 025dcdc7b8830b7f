/*
 * Reads and writes the OCR result object, whose only field is a required "details" array. The list
 * adapter is built from a parameterized List<Detail> type, so Moshi supplies its collection
 * adapter. That collection adapter calls the Detail adapter for each element.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DocumentOcrResponse_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentOcrResponse.Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("details")

  private val listOfDetailAdapter: JsonAdapter<List<DocumentOcrResponse.Result.Detail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentOcrResponse.Result.Detail::class.java),
      emptySet(), "details")

  override fun toString(): String =
      buildString(48) { append("GeneratedJsonAdapter(DocumentOcrResponse.Result)") }

  override fun fromJson(reader: JsonReader): DocumentOcrResponse.Result {
    var details: List<DocumentOcrResponse.Result.Detail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list. Only a JSON null or an absent key
        // is rejected.
        0 -> details = listOfDetailAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("details", "details", reader)
        -1 -> {
          // Keys other than "details" are skipped along with their whole value, nested objects
          // included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentOcrResponse.Result(details = details ?: throw Util.missingProperty("details",
          "details", reader))
  }

  override fun toJson(writer: JsonWriter, value_: DocumentOcrResponse.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    listOfDetailAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
