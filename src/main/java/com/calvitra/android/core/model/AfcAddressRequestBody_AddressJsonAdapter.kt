/*
 * Converts AfcAddressRequestBody.Address to and from a JSON object with eight keys. The keys may
 * arrive in any order; they are read into nullable locals, and the Address is built only after the
 * object closes. All double fields share one primitive double adapter and all string fields share
 * one String adapter, both taken from Moshi at construction.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.AfcAddressRequestBody.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AfcAddressRequestBody_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AfcAddressRequestBody.Address)"

  /**
   * The when branches below switch on the index of each name in this list: "lat" is 0,
   * "state_code" is 6 and "pincode" is 7, so reordering the list requires renumbering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng", "address1",
      "address2", "city", "state", "state_code", "pincode")

  /**
   * This one adapter serves both lat and lng, and stringAdapter likewise serves all six string
   * fields.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address1")

  /**
   * Each local starts as null, so after the loop a null means that key never appeared.
   */
  public override fun fromJson(reader: JsonReader): Address {
    var lat: Double? = null
    var lng: Double? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var stateCode: String? = null
    var pincode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        2 -> address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1",
            "address1", reader)
        3 -> address2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address2",
            "address2", reader)
        4 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        5 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        // Errors name the Kotlin property stateCode and the JSON key state_code separately.
        6 -> stateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
            "state_code", reader)
        7 -> pincode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pincode",
            "pincode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops an unknown key together with its whole value,
          // nested objects included, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order; if both lat and city are missing, the
    // error reports lat.
    return Address(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
        address2 = address2 ?: throw Util.missingProperty("address2", "address2", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        stateCode = stateCode ?: throw Util.missingProperty("stateCode", "state_code", reader),
        pincode = pincode ?: throw Util.missingProperty("pincode", "pincode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("address1")
    stringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    stringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("state_code")
    stringAdapter.toJson(writer, value_.stateCode)
    writer.name("pincode")
    stringAdapter.toJson(writer, value_.pincode)
    writer.endObject()
  }
}
