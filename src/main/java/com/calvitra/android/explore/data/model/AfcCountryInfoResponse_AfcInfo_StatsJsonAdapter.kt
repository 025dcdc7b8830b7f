package com.calvitra.android.explore.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.missingProperty
import com.squareup.moshi.`internal`.unexpectedNull

class AfcCountryInfoResponse_AfcInfo_StatsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AfcCountryInfoResponse.AfcInfo.Stats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cctv_type", "num_lockers", "locker_type", "num_security", "building_code_compliance", "fire_safety", "structural_integrity", "no_unauthorized_access", "sanitisation", "security_personnel_presence", "area_in_sqft", "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cctvType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numLockers")

  private val coordinatesAdapter: JsonAdapter<AfcCountryInfoResponse.Coordinates> =
      moshi.adapter(AfcCountryInfoResponse.Coordinates::class.java, emptySet(), "coordinates")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AfcCountryInfoResponse.AfcInfo.Stats").append(')') }

  override fun fromJson(reader: JsonReader): AfcCountryInfoResponse.AfcInfo.Stats {
    var cctvType: String? = null
    var numLockers: Int? = null
    var lockerType: String? = null
    var numSecurity: Int? = null
    var buildingCodeCompliance: String? = null
    var fireSafety: String? = null
    var structuralIntegrity: String? = null
    var noUnauthorizedAccess: String? = null
    var sanitization: String? = null
    var securityPersonnelPresence: String? = null
    var areaInSqft: Int? = null
    var coordinates: AfcCountryInfoResponse.Coordinates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cctvType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cctvType", "cctv_type", reader)
        1 -> numLockers = intAdapter.fromJson(reader) ?: throw unexpectedNull("numLockers", "num_lockers", reader)
        2 -> lockerType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lockerType", "locker_type", reader)
        3 -> numSecurity = intAdapter.fromJson(reader) ?: throw unexpectedNull("numSecurity", "num_security", reader)
        4 -> buildingCodeCompliance = stringAdapter.fromJson(reader) ?: throw unexpectedNull("buildingCodeCompliance", "building_code_compliance", reader)
        5 -> fireSafety = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fireSafety", "fire_safety", reader)
        6 -> structuralIntegrity = stringAdapter.fromJson(reader) ?: throw unexpectedNull("structuralIntegrity", "structural_integrity", reader)
        7 -> noUnauthorizedAccess = stringAdapter.fromJson(reader) ?: throw unexpectedNull("noUnauthorizedAccess", "no_unauthorized_access", reader)
        8 -> sanitization = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sanitization", "sanitisation", reader)
        9 -> securityPersonnelPresence = stringAdapter.fromJson(reader) ?: throw unexpectedNull("securityPersonnelPresence", "security_personnel_presence", reader)
        10 -> areaInSqft = intAdapter.fromJson(reader) ?: throw unexpectedNull("areaInSqft", "area_in_sqft", reader)
        11 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw unexpectedNull("coordinates", "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AfcCountryInfoResponse.AfcInfo.Stats(
        cctvType = cctvType ?: throw missingProperty("cctvType", "cctv_type", reader),
        numLockers = numLockers ?: throw missingProperty("numLockers", "num_lockers", reader),
        lockerType = lockerType ?: throw missingProperty("lockerType", "locker_type", reader),
        numSecurity = numSecurity ?: throw missingProperty("numSecurity", "num_security", reader),
        buildingCodeCompliance = buildingCodeCompliance ?: throw missingProperty("buildingCodeCompliance", "building_code_compliance", reader),
        fireSafety = fireSafety ?: throw missingProperty("fireSafety", "fire_safety", reader),
        structuralIntegrity = structuralIntegrity ?: throw missingProperty("structuralIntegrity", "structural_integrity", reader),
        noUnauthorizedAccess = noUnauthorizedAccess ?: throw missingProperty("noUnauthorizedAccess", "no_unauthorized_access", reader),
        sanitization = sanitization ?: throw missingProperty("sanitization", "sanitisation", reader),
        securityPersonnelPresence = securityPersonnelPresence ?: throw missingProperty("securityPersonnelPresence", "security_personnel_presence", reader),
        areaInSqft = areaInSqft ?: throw missingProperty("areaInSqft", "area_in_sqft", reader),
        coordinates = coordinates ?: throw missingProperty("coordinates", "coordinates", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AfcCountryInfoResponse.AfcInfo.Stats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cctv_type")
    stringAdapter.toJson(writer, value_.cctvType)
    writer.name("num_lockers")
    intAdapter.toJson(writer, value_.numLockers)
    writer.name("locker_type")
    stringAdapter.toJson(writer, value_.lockerType)
    writer.name("num_security")
    intAdapter.toJson(writer, value_.numSecurity)
    writer.name("building_code_compliance")
    stringAdapter.toJson(writer, value_.buildingCodeCompliance)
    writer.name("fire_safety")
    stringAdapter.toJson(writer, value_.fireSafety)
    writer.name("structural_integrity")
    stringAdapter.toJson(writer, value_.structuralIntegrity)
    writer.name("no_unauthorized_access")
    stringAdapter.toJson(writer, value_.noUnauthorizedAccess)
    writer.name("sanitisation")
    stringAdapter.toJson(writer, value_.sanitization)
    writer.name("security_personnel_presence")
    stringAdapter.toJson(writer, value_.securityPersonnelPresence)
    writer.name("area_in_sqft")
    intAdapter.toJson(writer, value_.areaInSqft)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
