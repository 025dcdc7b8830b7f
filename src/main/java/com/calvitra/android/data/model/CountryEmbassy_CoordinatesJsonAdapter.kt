/*
 * Maps an object with lat and long keys to Coordinates and back, using one primitive double
 * adapter for both keys. Both coordinates are required; there is no default of 0.0 when either one
 * is null or missing.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryEmbassy_CoordinatesJsonAdapter(moshi: Moshi) :
  JsonAdapter<CountryEmbassy.Coordinates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "long")

  /**
   * The adapter is requested for the primitive double type, and this same instance also serves the
   * long key.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "lat")

  /**
   * The capacity 48 matches the output: 21 for the prefix, 26 for CountryEmbassy.Coordinates and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CountryEmbassy.Coordinates").append(')') }

  override fun fromJson(reader: JsonReader): CountryEmbassy.Coordinates {
    var lat: Double? = null
    var long: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> long = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input with only a lat of 1.5, the loop leaves long null, so construction throws
    // missingProperty for long instead of returning a partial value.
    return CountryEmbassy.Coordinates(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        long = long ?: throw Util.missingProperty("long", "long", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryEmbassy.Coordinates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("long")
    doubleAdapter.toJson(writer, value_.long)
    writer.endObject()
  }
}
