/*
 * Converts between an AfcCountryInfoResponse and a JSON object with the keys destination,
 * is_supported, user_info, afc_info and embassy_info. The constructor asks the Moshi instance for
 * one adapter per property type, and both directions hand each value to those adapters. fromJson
 * reads the object in a single pass into local nullable variables and builds the response only
 * after the closing brace. destination and is_supported must be present and non-null, while the
 * three nested sections may be missing or null.
 */
package com.calvitra.android.explore.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.missingProperty
import com.squareup.moshi.`internal`.unexpectedNull

class AfcCountryInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AfcCountryInfoResponse>() {
  /**
   * fromJson depends on this order. selectName returns an index into this list, so 0 means
   * destination and 4 means embassy_info; reordering the names without changing the when branches
   * would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("destination",
      "is_supported", "user_info", "afc_info", "embassy_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "destination")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSupported")

  /**
   * This adapter and the next two are typed nullable, so a JSON null or a missing key for a
   * section leaves it as a Kotlin null instead of failing.
   */
  private val nullableUserInfoAdapter: JsonAdapter<AfcCountryInfoResponse.UserInfo?> =
      moshi.adapter(AfcCountryInfoResponse.UserInfo::class.java, emptySet(), "userInfo")

  private val nullableAfcInfoAdapter: JsonAdapter<AfcCountryInfoResponse.AfcInfo?> =
      moshi.adapter(AfcCountryInfoResponse.AfcInfo::class.java, emptySet(), "afcInfo")

  private val nullableEmbassyInfoAdapter: JsonAdapter<AfcCountryInfoResponse.EmbassyInfo?> =
      moshi.adapter(AfcCountryInfoResponse.EmbassyInfo::class.java, emptySet(), "embassyInfo")

  /**
   * The capacity of 44 is the exact label length: 21 characters of prefix, 22 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AfcCountryInfoResponse").append(')') }

  override fun fromJson(reader: JsonReader): AfcCountryInfoResponse {
    var destination: String? = null
    var isSupported: Boolean? = null
    var userInfo: AfcCountryInfoResponse.UserInfo? = null
    var afcInfo: AfcCountryInfoResponse.AfcInfo? = null
    var embassyInfo: AfcCountryInfoResponse.EmbassyInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with both the Kotlin and the JSON name. A key that never
        // appears is caught later by missingProperty. If a key is repeated, the last value wins.
        0 -> destination = stringAdapter.fromJson(reader) ?: throw unexpectedNull("destination",
            "destination", reader)
        1 -> isSupported = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSupported",
            "is_supported", reader)
        2 -> userInfo = nullableUserInfoAdapter.fromJson(reader)
        3 -> afcInfo = nullableAfcInfoAdapter.fromJson(reader)
        4 -> embassyInfo = nullableEmbassyInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so a missing key is reported once the
    // whole object has been read.
    return AfcCountryInfoResponse(
        destination = destination ?: throw missingProperty("destination", "destination", reader),
        isSupported = isSupported ?: throw missingProperty("isSupported", "is_supported", reader),
        userInfo = userInfo,
        afcInfo = afcInfo,
        embassyInfo = embassyInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: AfcCountryInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same fixed order as the options list.
    writer.beginObject()
    writer.name("destination")
    stringAdapter.toJson(writer, value_.destination)
    writer.name("is_supported")
    booleanAdapter.toJson(writer, value_.isSupported)
    writer.name("user_info")
    nullableUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.name("afc_info")
    nullableAfcInfoAdapter.toJson(writer, value_.afcInfo)
    writer.name("embassy_info")
    nullableEmbassyInfoAdapter.toJson(writer, value_.embassyInfo)
    writer.endObject()
  }
}
