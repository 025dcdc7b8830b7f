/*
 * Reads and writes a ticket custom field as a JSON object with a required "id" and an optional
 * "value" of any JSON type.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class TicketResponse_CustomFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketResponse.CustomField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  /**
   * The value goes through Moshi's adapter for Any, so it comes back as a String, Boolean, Double,
   * List or Map; an integer 7 therefore becomes 7.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "value")

  /**
   * The capacity 48 matches the label's length: 21 + 26 + 1 characters.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TicketResponse.CustomField").append(')')
    }

  override fun fromJson(reader: JsonReader): TicketResponse.CustomField {
    var id: Long? = null
    var `value`: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // The value is never checked, so a missing key and an explicit null both produce a field
        // whose value is null.
        1 -> `value` = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id can fail here, when no "id" key was seen.
    return TicketResponse.CustomField(
      id = id ?: throw missingProperty("id", "id", reader),
      value = `value`
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketResponse.CustomField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }
}
