/*
 * Reads and writes the visa object, in which country and purpose are required strings and
 * applicationId is optional. Both required fields go through countryAdapter, and only
 * applicationId gets a nullable adapter. Unknown keys are skipped and a later duplicate key
 * overwrites an earlier one. Required fields are checked twice: for an explicit null while
 * reading, and for absence after the closing brace.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.VisaEtaRequestBody.Visa
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VisaEtaRequestBody_VisaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Visa>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country", "purpose",
      "applicationId")

  private val countryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "country")

  private val applicationIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "applicationId")

  public override fun fromJson(reader: JsonReader): Visa {
    var _value_country: String? = null
    var _value_purpose: String? = null
    var _value_applicationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _value_country = countryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("country", "country", reader)
        // This uses the same non-null string adapter as country; the elvis check turns a JSON null
        // for purpose into an error that names purpose.
        1 -> _value_purpose = countryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("purpose", "purpose", reader)
        2 -> _value_applicationId = applicationIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"country":"DE"} fails here on purpose, while {"country":"DE","purpose":"work"}
    // yields a Visa with a null applicationId.
    return Visa(
        country = _value_country ?: throw Util.missingProperty("country", "country",
            reader),
        purpose = _value_purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
        applicationId = _value_applicationId
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: Visa?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    countryAdapter.toJson(writer, value.country)
    writer.name("purpose")
    countryAdapter.toJson(writer, value.purpose)
    writer.name("applicationId")
    applicationIdAdapter.toJson(writer, value.applicationId)
    writer.endObject()
  }

  /**
   * 45 is 21 for the prefix, 23 for VisaEtaRequestBody.Visa and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VisaEtaRequestBody.Visa").append(')') }
}
