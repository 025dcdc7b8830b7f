/*
 * Converts a JSON object that holds its list of tickets under the key "results" into a
 * SearchResponse and back. Each list element goes to the TicketResponse adapter obtained from
 * Moshi. fromJson reads keys in any order, skips unknown keys and requires "results"; toJson
 * writes that single key.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val listOfTicketResponseAdapter: JsonAdapter<List<TicketResponse>> =
      moshi.adapter<List<TicketResponse>>(Types.newParameterizedType(List::class.java,
      TicketResponse::class.java), emptySet(), "tickets")

  /**
   * The capacity 36 is exactly the label's length (21 + 14 + 1 characters), so the builder never
   * has to grow.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): SearchResponse {
    var tickets: List<TicketResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "results" and -1 for any other name, and it leaves a -1 name
      // unconsumed, so both skipName and skipValue are needed to step past the pair.
      when (reader.selectName(options)) {
        0 -> {
            tickets = listOfTicketResponseAdapter.fromJson(reader) ?: throw
                unexpectedNull("tickets", "results", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse(
      tickets = tickets ?: throw missingProperty("tickets", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfTicketResponseAdapter.toJson(writer, value_.tickets)
    writer.endObject()
  }
}
