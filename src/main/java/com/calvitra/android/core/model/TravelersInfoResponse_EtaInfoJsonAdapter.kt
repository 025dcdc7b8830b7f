/*
 * Converts EtaInfo to and from a JSON object whose one known key, current_eta, is an optional
 * string. No field is required. An empty object, a missing key and a null read through the string
 * adapter all give EtaInfo(currentEta = null), and unknown keys are skipped. Writing always names
 * current_eta and passes its value, null included, to the string adapter.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.TravelersInfoResponse.EtaInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TravelersInfoResponse_EtaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EtaInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_eta")

  /**
   * This adapter is typed String? to match the nullable field, so fromJson stores its result
   * without the null check that the other adapters make.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "currentEta")

  override fun fromJson(reader: JsonReader): EtaInfo {
    var currentEta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentEta = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EtaInfo(
        currentEta = currentEta
    )
  }

  override fun toJson(writer: JsonWriter, value_: EtaInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_eta")
    stringAdapter.toJson(writer, value_.currentEta)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TravelersInfoResponse.EtaInfo").append(')')
    }
}
