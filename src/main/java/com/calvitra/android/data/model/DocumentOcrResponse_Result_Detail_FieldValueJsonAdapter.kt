/*
 * Reads and writes one extracted field as a JSON object holding a "value" string and a
 * "confidence" string, both required. Reading accepts keys in any order, skips unknown ones, and
 * throws on a JSON null or a missing key. Writing emits "value" then "confidence".
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentOcrResponse_Result_Detail_FieldValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentOcrResponse.Result.Detail.FieldValue>() {
  /**
   * selectName returns 0 for "value" and 1 for "confidence" in the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "confidence")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String =
      buildString(66) {
          append("GeneratedJsonAdapter(DocumentOcrResponse.Result.Detail.FieldValue)")
      }

  override fun fromJson(reader: JsonReader): DocumentOcrResponse.Result.Detail.FieldValue {
    // Errors for this key report the property as "value__" and the JSON name as "value".
    var value_: String? = null
    var confidence: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
        // Confidence is kept as the text received. Moshi's String adapter reads a JSON number here
        // as its string form.
        1 -> confidence = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("confidence", "confidence", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentOcrResponse.Result.Detail.FieldValue(
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          confidence = confidence ?: throw Util.missingProperty("confidence", "confidence", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: DocumentOcrResponse.Result.Detail.FieldValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("confidence")
    stringAdapter.toJson(writer, value_.confidence)
    writer.endObject()
  }
}
