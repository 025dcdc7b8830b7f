/*
 * Reads and writes an OCR response as a JSON object with "status", "statusCode" and "result" keys.
 * All three are required and non-null. A JSON null fails at the read, and an absent key fails
 * after endObject with the missing-property error. Both strings share one String adapter. "result"
 * is delegated to the Result adapter, so parsing recurses into it and, through Moshi, into the
 * adapters for its nested types.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentOcrResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentOcrResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "statusCode", "result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  private val resultAdapter: JsonAdapter<DocumentOcrResponse.Result> =
      moshi.adapter(DocumentOcrResponse.Result::class.java, emptySet(), "result")

  override fun toString(): String =
      buildString(41) { append("GeneratedJsonAdapter(DocumentOcrResponse)") }

  override fun fromJson(reader: JsonReader): DocumentOcrResponse {
    var status: String? = null
    var statusCode: String? = null
    var result: DocumentOcrResponse.Result? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys are matched by their position in options. A repeated key overwrites the earlier
      // value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> statusCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
        2 -> result = resultAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("result", "result", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentOcrResponse(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode",
              reader),
          result = result ?: throw Util.missingProperty("result", "result", reader)
        )
  }

  /**
   * Keys are written in a fixed order whatever order they were read in. Callers holding a possibly
   * null response must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: DocumentOcrResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
