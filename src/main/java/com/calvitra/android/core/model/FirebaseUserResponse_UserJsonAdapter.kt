/*
 * Reads and writes FirebaseUserResponse.User as an object whose providers key must hold a non-null
 * array of strings. fromJson skips other keys and throws if providers is null or absent. toJson
 * writes only providers.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class FirebaseUserResponse_UserJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirebaseUserResponse.User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("providers")

  /**
   * Built from a parameterized List<String> type, so Moshi picks its collection adapter for the
   * strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "providers")

  public override fun fromJson(reader: JsonReader): FirebaseUserResponse.User {
    var providers: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // If providers appears twice, the later array replaces the earlier one.
        0 -> providers = this.listOfStringAdapter.fromJson(reader) ?:
            throw unexpectedNull("providers", "providers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check for an absent key runs after endObject, so an object such as {"other":1} is
    // skipped in full before missingProperty fails.
    return FirebaseUserResponse.User(
        providers = providers ?: throw missingProperty("providers", "providers", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FirebaseUserResponse.User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providers")
    this.listOfStringAdapter.toJson(writer, value_.providers)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(FirebaseUserResponse.User)") }
}
