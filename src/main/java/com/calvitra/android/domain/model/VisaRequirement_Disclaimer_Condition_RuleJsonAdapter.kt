/*
 * Maps VisaRequirement.Disclaimer.Condition.Rule to and from a JSON object of three nullable
 * strings (field, operator and value), all read and written by one shared string adapter. Every
 * key is optional and the plain constructor is always called, so a missing key becomes null rather
 * than a default. Unknown keys are skipped.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VisaRequirement_Disclaimer_Condition_RuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VisaRequirement.Disclaimer.Condition.Rule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("field", "operator", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "field")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("VisaRequirement.Disclaimer.Condition.Rule").append(')')
      }

  override fun fromJson(reader: JsonReader): VisaRequirement.Disclaimer.Condition.Rule {
    var field: String? = null
    var operator: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> field = nullableStringAdapter.fromJson(reader)
        1 -> operator = nullableStringAdapter.fromJson(reader)
        2 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"field":"x","extra":1} yields a Rule with field x and a null operator and value,
    // after the extra key has been skipped.
    return VisaRequirement.Disclaimer.Condition.Rule(
      field = field,
      operator = operator,
      `value` = value
    )
  }

  /**
   * Keys are written with the same spelling fromJson matches, so this adapter can read its own
   * output back.
   */
  override fun toJson(writer: JsonWriter, value_: VisaRequirement.Disclaimer.Condition.Rule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    nullableStringAdapter.toJson(writer, value_.field)
    writer.name("operator")
    nullableStringAdapter.toJson(writer, value_.operator)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
