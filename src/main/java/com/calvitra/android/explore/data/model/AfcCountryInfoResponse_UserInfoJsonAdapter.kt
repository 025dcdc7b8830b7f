package com.calvitra.android.explore.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.missingProperty
import com.squareup.moshi.`internal`.unexpectedNull

class AfcCountryInfoResponse_UserInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AfcCountryInfoResponse.UserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pin_code", "state", "state_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pinCode")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AfcCountryInfoResponse.UserInfo").append(')') }

  override fun fromJson(reader: JsonReader): AfcCountryInfoResponse.UserInfo {
    var pinCode: String? = null
    var stateName: String? = null
    var stateCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pinCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pinCode", "pin_code", reader)
        1 -> stateName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("stateName", "state", reader)
        2 -> stateCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("stateCode", "state_code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AfcCountryInfoResponse.UserInfo(
        pinCode = pinCode ?: throw missingProperty("pinCode", "pin_code", reader),
        stateName = stateName ?: throw missingProperty("stateName", "state", reader),
        stateCode = stateCode ?: throw missingProperty("stateCode", "state_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AfcCountryInfoResponse.UserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin_code")
    stringAdapter.toJson(writer, value_.pinCode)
    writer.name("state")
    stringAdapter.toJson(writer, value_.stateName)
    writer.name("state_code")
    stringAdapter.toJson(writer, value_.stateCode)
    writer.endObject()
  }
}
