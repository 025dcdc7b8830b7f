/*
 * Maps AfcCountryInfo between its Kotlin form and a JSON object with eight keys. Every key is
 * required and non-null. fromJson matches keys by index, gathers values in nullable locals, skips
 * unknown keys, and throws missingProperty for any required key that never appears. Two JSON names
 * differ from the Kotlin names: visa_process_till_date maps to visasProcessed and locker maps to
 * lockerImagePath. toJson writes the same eight keys back in option order.
 */
package com.calvitra.android.explore.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.missingProperty
import com.squareup.moshi.`internal`.unexpectedNull

class AfcCountryInfoResponse_AfcInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AfcCountryInfoResponse.AfcInfo>() {
  /**
   * Indices 0 to 7 follow this order, and each when branch in fromJson is tied to one index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "city", "address",
      "visa_process_till_date", "total_employees", "locker", "stats", "employees")

  /**
   * One String adapter serves all five text fields. The property name passed to it has no effect
   * on which fields it reads.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalEmployees")

  private val statsAdapter: JsonAdapter<AfcCountryInfoResponse.AfcInfo.Stats> =
      moshi.adapter(AfcCountryInfoResponse.AfcInfo.Stats::class.java, emptySet(), "stats")

  /**
   * The element type is given as a parameterized List of Employee. Each array element is therefore
   * converted by the adapter Moshi supplies for Employee, and a missing field in any element fails
   * the whole AfcInfo.
   */
  private val listOfEmployeeAdapter:
      JsonAdapter<List<AfcCountryInfoResponse.AfcInfo.Employee>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AfcCountryInfoResponse.AfcInfo.Employee::class.java), emptySet(), "employees")

  /**
   * Capacity 52 equals the label length: 21 characters of prefix, 30 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AfcCountryInfoResponse.AfcInfo").append(')') }

  override fun fromJson(reader: JsonReader): AfcCountryInfoResponse.AfcInfo {
    var name: String? = null
    var city: String? = null
    var address: String? = null
    var visasProcessed: String? = null
    var totalEmployees: Int? = null
    var lockerImagePath: String? = null
    var stats: AfcCountryInfoResponse.AfcInfo.Stats? = null
    var employees: List<AfcCountryInfoResponse.AfcInfo.Employee>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city", reader)
        2 -> address = stringAdapter.fromJson(reader) ?: throw unexpectedNull("address", "address",
            reader)
        // visa_process_till_date is read as a string and stored unchanged, with no date parsing.
        3 -> visasProcessed = stringAdapter.fromJson(reader) ?: throw unexpectedNull("visasProcessed",
            "visa_process_till_date", reader)
        // The int adapter accepts only values that fit an Int. totalEmployees is never compared
        // with the size of the employees list, so the two can disagree.
        4 -> totalEmployees = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalEmployees",
            "total_employees", reader)
        5 -> lockerImagePath = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lockerImagePath",
            "locker", reader)
        6 -> stats = statsAdapter.fromJson(reader) ?: throw unexpectedNull("stats", "stats", reader)
        // An empty JSON array is valid here and becomes an empty list. Only null or a missing key
        // fails.
        7 -> employees = listOfEmployeeAdapter.fromJson(reader) ?: throw unexpectedNull("employees",
            "employees", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned correctly when the
          // server adds fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight required checks run after endObject, so the first missing key in this argument
    // order is the one reported.
    return AfcCountryInfoResponse.AfcInfo(
        name = name ?: throw missingProperty("name", "name", reader),
        city = city ?: throw missingProperty("city", "city", reader),
        address = address ?: throw missingProperty("address", "address", reader),
        visasProcessed = visasProcessed ?: throw missingProperty("visasProcessed",
            "visa_process_till_date", reader),
        totalEmployees = totalEmployees ?: throw missingProperty("totalEmployees",
            "total_employees", reader),
        lockerImagePath = lockerImagePath ?: throw missingProperty("lockerImagePath", "locker",
            reader),
        stats = stats ?: throw missingProperty("stats", "stats", reader),
        employees = employees ?: throw missingProperty("employees", "employees", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AfcCountryInfoResponse.AfcInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    // The JSON keys are restored from the Kotlin names, so a value that is read and written back
    // keeps its original key names.
    writer.name("visa_process_till_date")
    stringAdapter.toJson(writer, value_.visasProcessed)
    writer.name("total_employees")
    intAdapter.toJson(writer, value_.totalEmployees)
    writer.name("locker")
    stringAdapter.toJson(writer, value_.lockerImagePath)
    writer.name("stats")
    statsAdapter.toJson(writer, value_.stats)
    writer.name("employees")
    listOfEmployeeAdapter.toJson(writer, value_.employees)
    writer.endObject()
  }
}
