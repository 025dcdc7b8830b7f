/*
 * Converts RichTextContentResponse to and from JSON by reading only the document key and passing
 * everything beneath it to the Document adapter from Moshi. Other keys are skipped together with
 * their whole values, so extra fields in the payload do not stop parsing.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RichTextContentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RichTextContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("document")

  /**
   * Resolved once when this adapter is built and reused for every read and write.
   */
  private val documentAdapter: JsonAdapter<RichTextContentResponse.Document?> =
      moshi.adapter(RichTextContentResponse.Document::class.java, emptySet(), "document")

  public override fun fromJson(reader: JsonReader): RichTextContentResponse {
    var document: RichTextContentResponse.Document? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> document = documentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RichTextContentResponse(
        document = document
    )
  }

  public override fun toJson(writer: JsonWriter, value: RichTextContentResponse?) {
    // A null top-level value throws, so callers that may pass null must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("document")
    documentAdapter.toJson(writer, value.document)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RichTextContentResponse").append(')') }
}
