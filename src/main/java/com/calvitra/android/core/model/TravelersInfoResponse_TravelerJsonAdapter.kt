/*
 * Converts Traveler to and from a JSON object with two required string keys, name and
 * current_state, which share one string adapter. Reading skips unknown keys and throws at once on
 * a null for either key. After the closing brace it throws if either key never appeared. Writing
 * emits name and then current_state.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.TravelersInfoResponse.Traveler
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TravelersInfoResponse_TravelerJsonAdapter(moshi: Moshi) : JsonAdapter<Traveler>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "current_state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): Traveler {
    var name: String? = null
    var currentState: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps its last value, so {"name":"A","name":"B"} gives the name "B".
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> currentState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentState",
            "current_state", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name is checked first, so an empty object {} fails on name rather than on current_state.
    return Traveler(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        currentState = currentState ?: throw Util.missingProperty("currentState", "current_state",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Traveler?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("current_state")
    stringAdapter.toJson(writer, value_.currentState)
    writer.endObject()
  }

  /**
   * The capacity 52 is the exact length of the built text: 21 + 30 + 1 characters.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TravelersInfoResponse.Traveler").append(')')
    }
}
