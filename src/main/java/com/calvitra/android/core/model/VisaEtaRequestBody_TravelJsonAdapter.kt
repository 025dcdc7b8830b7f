/*
 * Reads and writes the travel object, which holds only the nullable startDate string. fromJson
 * never fails for a missing or null startDate and simply leaves it null. toJson passes startDate
 * to the writer even when it is null, so whether the key appears depends on the writer's
 * serializeNulls setting.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.VisaEtaRequestBody.Travel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VisaEtaRequestBody_TravelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Travel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startDate")

  private val startDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  public override fun fromJson(reader: JsonReader): Travel {
    var _value_startDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null is accepted as is, because startDate is declared nullable in Travel.
        0 -> _value_startDate = startDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VisaEtaRequestBody.Travel(
        startDate = _value_startDate
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: Travel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    startDateAdapter.toJson(writer, value.startDate)
    writer.endObject()
  }

  /**
   * 47 is 21 for the prefix, 25 for VisaEtaRequestBody.Travel and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VisaEtaRequestBody.Travel").append(')') }
}
