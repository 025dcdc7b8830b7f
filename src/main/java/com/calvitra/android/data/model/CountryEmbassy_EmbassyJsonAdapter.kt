/*
 * Converts one embassy entry between JSON and CountryEmbassy.Embassy: fromJson fills five locals
 * from the snake_case keys, reusing one string adapter for the city code, city name and address,
 * and handing the nested coordinates object and the state-code array to adapters resolved from
 * Moshi. All five fields are required, so the model is built only after the whole object has been
 * consumed. toJson mirrors this, writing the keys in declaration order.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountryEmbassy_EmbassyJsonAdapter(moshi: Moshi) : JsonAdapter<CountryEmbassy.Embassy>() {
  /**
   * The index positions here drive the when branches below: embassy_city_code is 0 and
   * jurisdiction_state_codes is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("embassy_city_code", "city_name", "address",
      "coordinates", "jurisdiction_state_codes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "embassyCityCode")

  private val coordinatesAdapter: JsonAdapter<CountryEmbassy.Coordinates> =
      moshi.adapter(CountryEmbassy.Coordinates::class.java, emptySet(), "coordinates")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "jurisdictionStateCodes")

  /**
   * 44 is the exact length: a 21-character prefix, the 22-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CountryEmbassy.Embassy").append(')') }

  override fun fromJson(reader: JsonReader): CountryEmbassy.Embassy {
    var embassyCityCode: String? = null
    var cityName: String? = null
    var address: String? = null
    var coordinates: CountryEmbassy.Coordinates? = null
    var jurisdictionStateCodes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> embassyCityCode =
            stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("embassyCityCode", "embassy_city_code", reader)

        1 -> cityName =
            stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cityName", "city_name", reader)

        2 -> address =
            stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("address", "address", reader)

        // Parsing recurses into the Coordinates adapter, so an error inside the nested object,
        // such as a missing long, surfaces while this embassy is being read.
        3 -> coordinates =
            coordinatesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)

        // An empty array is a valid value and gives an empty list of state codes.
        4 -> jurisdictionStateCodes =
            listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("jurisdictionStateCodes",
              "jurisdiction_state_codes", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each check passes both the Kotlin property name and the JSON key, for example
    // embassyCityCode and embassy_city_code, so the failure message can point at either.
    return CountryEmbassy.Embassy(
        embassyCityCode = embassyCityCode ?: throw Util.missingProperty("embassyCityCode",
            "embassy_city_code", reader),
        cityName = cityName ?: throw Util.missingProperty("cityName", "city_name", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
        jurisdictionStateCodes = jurisdictionStateCodes ?: throw Util.missingProperty("jurisdictionStateCodes",
            "jurisdiction_state_codes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryEmbassy.Embassy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("embassy_city_code")
    stringAdapter.toJson(writer, value_.embassyCityCode)
    writer.name("city_name")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("coordinates")
    // The nested object is written by the same Coordinates adapter that reads it, so the output
    // round-trips through fromJson.
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.name("jurisdiction_state_codes")
    listOfStringAdapter.toJson(writer, value_.jurisdictionStateCodes)
    writer.endObject()
  }
}
