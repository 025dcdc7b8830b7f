/*
 * Converts an Employee to and from a JSON object with four required string keys: name, tag_line,
 * profile_pic and designation. One String adapter reads every value. An explicit null throws
 * unexpectedNull as soon as it is read, a key that never appears throws missingProperty once the
 * object is closed, and unknown keys are skipped. toJson writes the four keys back in the same
 * order.
 */
package com.calvitra.android.explore.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.missingProperty
import com.squareup.moshi.`internal`.unexpectedNull

class AfcCountryInfoResponse_AfcInfo_EmployeeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AfcCountryInfoResponse.AfcInfo.Employee>() {
  /**
   * selectName returns 0 to 3 in this order, and each when branch depends on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tag_line",
      "profile_pic", "designation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity of 61 is the label length: 21 characters of prefix, 39 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AfcCountryInfoResponse.AfcInfo.Employee").append(')')
      }

  override fun fromJson(reader: JsonReader): AfcCountryInfoResponse.AfcInfo.Employee {
    var name: String? = null
    var tagLine: String? = null
    var profileImagePath: String? = null
    var designation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> tagLine = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tagLine", "tag_line",
            reader)
        // profile_pic is stored as profileImagePath exactly as received. Empty strings are
        // accepted.
        2 -> profileImagePath = stringAdapter.fromJson(reader) ?: throw unexpectedNull("profileImagePath",
            "profile_pic", reader)
        3 -> designation = stringAdapter.fromJson(reader) ?: throw unexpectedNull("designation",
            "designation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an object missing both name and designation reports name.
    return AfcCountryInfoResponse.AfcInfo.Employee(
        name = name ?: throw missingProperty("name", "name", reader),
        tagLine = tagLine ?: throw missingProperty("tagLine", "tag_line", reader),
        profileImagePath = profileImagePath ?: throw missingProperty("profileImagePath",
            "profile_pic", reader),
        designation = designation ?: throw missingProperty("designation", "designation", reader)
    )
  }

  /**
   * A null value is rejected outright, so nullable use requires nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AfcCountryInfoResponse.AfcInfo.Employee?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("tag_line")
    stringAdapter.toJson(writer, value_.tagLine)
    writer.name("profile_pic")
    stringAdapter.toJson(writer, value_.profileImagePath)
    writer.name("designation")
    stringAdapter.toJson(writer, value_.designation)
    writer.endObject()
  }
}
