/*
 * Reads and writes the afc object, whose single nullable field travels under the key pickupAt
 * rather than its property name. A missing key and an explicit null both leave pickupDate null,
 * and unknown keys are skipped, so fromJson only fails on malformed JSON.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.VisaEtaRequestBody.Afc
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VisaEtaRequestBody_AfcJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Afc>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pickupAt")

  private val pickupDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pickupDate")

  public override fun fromJson(reader: JsonReader): Afc {
    var _value_pickupDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here because the String? adapter passes null through, and a
        // repeated key keeps the last value.
        0 -> _value_pickupDate = pickupDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VisaEtaRequestBody.Afc(
        pickupDate = _value_pickupDate
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: Afc?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pickupAt")
    pickupDateAdapter.toJson(writer, value.pickupDate)
    writer.endObject()
  }

  /**
   * 44 is 21 for the prefix, 22 for VisaEtaRequestBody.Afc and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VisaEtaRequestBody.Afc").append(')')
  }
}
