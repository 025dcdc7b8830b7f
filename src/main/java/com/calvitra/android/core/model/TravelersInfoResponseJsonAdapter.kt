/*
 * Converts TravelersInfoResponse to and from a JSON object with a required travelers object and an
 * optional eta_info value. The travelers object is read as a map from string keys to Traveler, and
 * the Traveler adapter decodes each entry. The EtaInfo adapter reads eta_info. Reading skips
 * unknown keys and checks for travelers only after the object closes. Writing emits travelers and
 * then eta_info.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.TravelersInfoResponse.EtaInfo
import com.calvitra.android.core.model.TravelersInfoResponse.Traveler
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TravelersInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TravelersInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("travelers", "eta_info")

  /**
   * The JSON object's keys become the map's String keys, so {"a":{...},"b":{...}} gives a map with
   * two entries, and an empty {} is accepted as an empty map.
   */
  private val travelersAdapter: JsonAdapter<Map<String, Traveler>> = moshi.adapter<Map<String,
      Traveler>>(Types.newParameterizedType(Map::class.java, String::class.java, Traveler::class.java),
      emptySet(), "travelers")

  private val etaInfoAdapter: JsonAdapter<EtaInfo?> = moshi.adapter<EtaInfo?>(EtaInfo::class.java,
      emptySet(), "etaInfo")

  override fun fromJson(reader: JsonReader): TravelersInfoResponse {
    var travelers: Map<String, Traveler>? = null
    var etaInfo: EtaInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          travelers = travelersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelers",
              "travelers", reader)
        }
        // Whatever the EtaInfo adapter returns is stored without a check, null included, and an
        // absent key also leaves etaInfo null.
        1 -> etaInfo = etaInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TravelersInfoResponse(
        travelers = travelers ?: throw Util.missingProperty("travelers", "travelers", reader),
        etaInfo = etaInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: TravelersInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("travelers")
    travelersAdapter.toJson(writer, value_.travelers)
    writer.name("eta_info")
    etaInfoAdapter.toJson(writer, value_.etaInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TravelersInfoResponse").append(')')
    }
}
