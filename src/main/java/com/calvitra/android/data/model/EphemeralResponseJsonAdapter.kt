/*
 * Reads and writes an object with a single required "secret" string. Other keys are skipped, and a
 * null or absent "secret" fails the parse.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EphemeralResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EphemeralResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("secret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "secret")

  override fun toString(): String = "GeneratedJsonAdapter(EphemeralResponse)"

  /**
   * The loop accepts keys in any order, and only "secret" is kept.
   */
  override fun fromJson(reader: JsonReader): EphemeralResponse {
    reader.beginObject()
    var secret: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> secret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret",
            "secret", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input like {} reaches this point with secret still null and throws missingProperty.
    return EphemeralResponse(
        secret = secret ?: throw Util.missingProperty("secret", "secret", reader)
    )
  }

  /**
   * Null models throw unless the adapter is wrapped with nullSafe, and the output is always
   * exactly one key.
   */
  override fun toJson(writer: JsonWriter, value_: EphemeralResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secret")
    stringAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}
