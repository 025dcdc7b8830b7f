/*
 * Reads and writes a CountryEmbassy: fromJson gathers the destination string and the embassy list,
 * handing each list element to the Embassy adapter that Moshi resolves for the parameterized List
 * type, and toJson writes both keys back in order. Both fields are required.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountryEmbassyJsonAdapter(moshi: Moshi) : JsonAdapter<CountryEmbassy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("destination", "embassies")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "destination")

  private val listOfEmbassyAdapter: JsonAdapter<List<CountryEmbassy.Embassy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CountryEmbassy.Embassy::class.java), emptySet(), "embassies")

  /**
   * The capacity 36 equals the output length: a 21-character prefix, the 14-character type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CountryEmbassy").append(')') }

  override fun fromJson(reader: JsonReader): CountryEmbassy {
    var destination: String? = null
    var embassies: List<CountryEmbassy.Embassy>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> destination = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination",
            "destination", reader)
        // An empty embassies array is accepted and yields an empty list; only null or an absent
        // key fails.
        1 -> embassies = listOfEmbassyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embassies",
            "embassies", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key; without it
          // the unknown value would be read as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryEmbassy(
        destination = destination ?: throw Util.missingProperty("destination", "destination", reader),
        embassies = embassies ?: throw Util.missingProperty("embassies", "embassies", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryEmbassy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("destination")
    stringAdapter.toJson(writer, value_.destination)
    writer.name("embassies")
    listOfEmbassyAdapter.toJson(writer, value_.embassies)
    writer.endObject()
  }
}
