/*
 * Converts RemoteTicket.Requester objects, using one string adapter for both name and email since
 * both are required strings. Unknown keys are skipped, a JSON null for either field throws at
 * once, and a key absent from the object throws when the result is built; toJson writes name and
 * then email.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteTicket_RequesterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteTicket.Requester>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RemoteTicket.Requester").append(')') }

  override fun fromJson(reader: JsonReader): RemoteTicket.Requester {
    var name: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated name key is not rejected; the last value read wins.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteTicket.Requester(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteTicket.Requester?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
