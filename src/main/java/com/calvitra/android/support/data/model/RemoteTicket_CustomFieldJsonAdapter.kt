/*
 * Converts RemoteTicket.CustomField objects, whose id and value are both required. fromJson reads
 * id through Moshi's Long adapter and value as a string, skipping unknown keys; a JSON null for
 * either throws unexpectedNull at once, and an absent key throws missingProperty after the object
 * closes.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteTicket_CustomFieldJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteTicket.CustomField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  /**
   * A Long adapter, so an id such as 360012345678, above the Int range, still parses.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RemoteTicket.CustomField").append(')') }

  override fun fromJson(reader: JsonReader): RemoteTicket.CustomField {
    var id: Long? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // The first argument is the property name as the error reports it and the second the
          // JSON key, so errors for this field name value__ against the key value.
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteTicket.CustomField(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteTicket.CustomField?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
