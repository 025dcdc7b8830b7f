/*
 * Maps VisaRequirement.AdditionalQuestion.Option to and from a JSON object holding the strings
 * label and value. Both keys are required and neither has a fallback, so fromJson builds the
 * object directly and fails when either key is missing or null.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisaRequirement_AdditionalQuestion_OptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<VisaRequirement.AdditionalQuestion.Option>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("VisaRequirement.AdditionalQuestion.Option").append(')')
      }

  override fun fromJson(reader: JsonReader): VisaRequirement.AdditionalQuestion.Option {
    var label: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys are matched by position in options: 0 is label, 1 is value, and -1 is any other name,
      // which is skipped with its value.
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> {
          // value___ binding
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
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
    // Missing keys are detected only here, after the whole object has been consumed. A key that
    // appears twice simply overwrites its earlier value.
    return VisaRequirement.AdditionalQuestion.Option(
        label ?: throw Util.missingProperty("label", "label", reader),
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VisaRequirement.AdditionalQuestion.Option?) {
    // A null value is rejected; use nullSafe() where an Option may be absent.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
