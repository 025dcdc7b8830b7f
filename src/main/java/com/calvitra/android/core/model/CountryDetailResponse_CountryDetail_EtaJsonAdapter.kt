/*
 * Converts the visa ETA object between JSON and CountryDetailResponse.CountryDetail.Eta. fromJson
 * reads each name once, matches it by index against options and hands the value to the adapter for
 * its type. It builds Eta only after endObject, failing if purpose, service_type or visa_eta is
 * absent or null. toJson writes all four keys in a fixed order, including earliest_apply_on when
 * it is null.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CountryDetailResponse_CountryDetail_EtaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryDetailResponse.CountryDetail.Eta>() {
  /**
   * The order of these names sets the indices 0 to 3 used in fromJson's when, so reordering them
   * means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("earliest_apply_on", "purpose",
      "service_type", "visa_eta")

  /**
   * Uses the boxed Long type, so a JSON null for earliest_apply_on reads as Kotlin null. It is the
   * only field here allowed to be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "earliestApplyOn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purpose")

  /**
   * visa_eta uses the primitive Long adapter; fromJson still guards its result with
   * unexpectedNull.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "visaEta")

  /**
   * The capacity 61 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 39 for the
   * class name and 1 for ")".
   */
  public override fun toString(): String =
      buildString(61) {
          append("GeneratedJsonAdapter(").append("CountryDetailResponse.CountryDetail.Eta").append(')')
      }


  public override fun fromJson(reader: JsonReader): CountryDetailResponse.CountryDetail.Eta {
    var earliestApplyOn: Long? = null
    var purpose: String? = null
    var serviceType: String? = null
    var visaEta: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          earliestApplyOn = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          purpose = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("purpose", "purpose", reader)
        }
        2 -> {
          serviceType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("serviceType", "service_type", reader)
        }
        3 -> {
          visaEta = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visaEta", "visa_eta",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that are absent are only caught here. For example,
    // {"purpose":"x","service_type":"y"} gets through the loop with visaEta still null and throws
    // missingProperty for visa_eta.
    return CountryDetailResponse.CountryDetail.Eta(
        earliestApplyOn = earliestApplyOn,
        purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
        serviceType = serviceType ?: throw Util.missingProperty("serviceType", "service_type",
            reader),
        visaEta = visaEta ?: throw Util.missingProperty("visaEta", "visa_eta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CountryDetailResponse.CountryDetail.Eta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("earliest_apply_on")
    nullableLongAdapter.toJson(writer, value.earliestApplyOn)
    writer.name("purpose")
    stringAdapter.toJson(writer, value.purpose)
    writer.name("service_type")
    stringAdapter.toJson(writer, value.serviceType)
    writer.name("visa_eta")
    longAdapter.toJson(writer, value.visaEta)
    writer.endObject()
  }
}
