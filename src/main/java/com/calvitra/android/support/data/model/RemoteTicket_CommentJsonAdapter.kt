/*
 * Reads and writes the single-field RemoteTicket.Comment object, where body is required and
 * non-null. fromJson scans keys, skipping unknown ones, and throws if body is JSON null or absent;
 * toJson writes body as a string.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteTicket_CommentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteTicket.Comment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "body")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RemoteTicket.Comment").append(')') }

  override fun fromJson(reader: JsonReader): RemoteTicket.Comment {
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null body fails at once with an error naming the field, rather than being
          // stored as null.
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteTicket.Comment(
        body = body ?: throw Util.missingProperty("body", "body", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteTicket.Comment?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
