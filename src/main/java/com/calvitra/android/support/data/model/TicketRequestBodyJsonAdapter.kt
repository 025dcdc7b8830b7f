/*
 * Reads and writes TicketRequestBody as a JSON object with the single key "ticket", handing the
 * nested value to the RemoteTicket adapter obtained from Moshi.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class TicketRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ticket")

  private val remoteTicketAdapter: JsonAdapter<RemoteTicket> =
      moshi.adapter<RemoteTicket>(RemoteTicket::class.java, emptySet(), "ticket")

  /**
   * The capacity 39 is the label's length: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TicketRequestBody").append(')')
    }

  override fun fromJson(reader: JsonReader): TicketRequestBody {
    var ticket: RemoteTicket? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If "ticket" appears twice, the later value replaces the earlier one; a JSON null throws at
      // once.
      when (reader.selectName(options)) {
        0 -> ticket = remoteTicketAdapter.fromJson(reader) ?: throw unexpectedNull("ticket",
            "ticket", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "ticket", an empty one included, fails here with an exception naming the
    // property.
    return TicketRequestBody(
      ticket = ticket ?: throw missingProperty("ticket", "ticket", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketRequestBody?) {
    // Callers that may pass null must wrap this adapter in nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket")
    remoteTicketAdapter.toJson(writer, value_.ticket)
    writer.endObject()
  }
}
