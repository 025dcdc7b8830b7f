package com.calvitra.android.explore.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.missingProperty
import com.squareup.moshi.`internal`.unexpectedNull

class AfcCountryInfoResponse_EmbassyInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AfcCountryInfoResponse.EmbassyInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

  private val coordinatesAdapter: JsonAdapter<AfcCountryInfoResponse.Coordinates> =
      moshi.adapter(AfcCountryInfoResponse.Coordinates::class.java, emptySet(), "coordinates")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AfcCountryInfoResponse.EmbassyInfo").append(')') }

  override fun fromJson(reader: JsonReader): AfcCountryInfoResponse.EmbassyInfo {
    var address: String? = null
    var coordinates: AfcCountryInfoResponse.Coordinates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = stringAdapter.fromJson(reader) ?: throw unexpectedNull("address", "address", reader)
        1 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw unexpectedNull("coordinates",
            "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AfcCountryInfoResponse.EmbassyInfo(
        address = address ?: throw missingProperty("address", "address", reader),
        coordinates = coordinates ?: throw missingProperty("coordinates", "coordinates", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AfcCountryInfoResponse.EmbassyInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
