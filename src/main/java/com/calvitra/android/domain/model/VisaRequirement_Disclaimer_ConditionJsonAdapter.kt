/*
 * Maps VisaRequirement.Disclaimer.Condition to and from a JSON object with an optional combinator
 * string and a required rules list, whose elements go through a Rule adapter from Moshi. There is
 * no mask and no reflective constructor: the plain constructor is always called, with null for an
 * absent combinator.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class VisaRequirement_Disclaimer_ConditionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VisaRequirement.Disclaimer.Condition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("combinator", "rules")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "combinator")

  private val listOfRuleAdapter: JsonAdapter<List<VisaRequirement.Disclaimer.Condition.Rule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VisaRequirement.Disclaimer.Condition.Rule::class.java), emptySet(), "rules")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("VisaRequirement.Disclaimer.Condition").append(')') }

  override fun fromJson(reader: JsonReader): VisaRequirement.Disclaimer.Condition {
    var combinator: String? = null
    var rules: List<VisaRequirement.Disclaimer.Condition.Rule>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> combinator = nullableStringAdapter.fromJson(reader)
        // A JSON null for rules throws at once; an absent rules key is caught only after the
        // object ends, by missingProperty below.
        1 -> rules = listOfRuleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rules", "rules", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // combinator is passed even when absent, so it becomes null rather than any default the class
    // may declare; an empty rules array is accepted.
    return VisaRequirement.Disclaimer.Condition(
      combinator = combinator,
      rules = rules ?: throw Util.missingProperty("rules", "rules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VisaRequirement.Disclaimer.Condition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("combinator")
    nullableStringAdapter.toJson(writer, value_.combinator)
    writer.name("rules")
    listOfRuleAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }
}
