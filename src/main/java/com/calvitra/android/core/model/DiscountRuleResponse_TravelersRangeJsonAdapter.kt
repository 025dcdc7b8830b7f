/*
 * Reads and writes a DiscountRuleResponse.TravelersRange as a JSON object of three integers: min,
 * max and discountPercentage. fromJson accepts the keys in any order, skips unknown ones and
 * requires all three. toJson emits them in a fixed order, and one Moshi Int adapter handles every
 * field.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DiscountRuleResponse_TravelersRangeJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountRuleResponse.TravelersRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "discountPercentage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "min")

  public override fun fromJson(reader: JsonReader): DiscountRuleResponse.TravelersRange {
    var min: Int? = null
    var max: Int? = null
    var discountPercentage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 2 follow the order of options, and -1 means the key is not one of them.
      when (reader.selectName(this.options)) {
        // No value replaces a null here: a JSON null fails at once instead of leaving the field
        // unset.
        0 -> min = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("min", "min", reader)
        1 -> max = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("max", "max", reader)
        2 -> discountPercentage = this.intAdapter.fromJson(reader) ?: throw unexpectedNull(
            "discountPercentage", "discountPercentage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"min":1,"max":3} is read to its end and then throws missingProperty for
    // discountPercentage.
    return DiscountRuleResponse.TravelersRange(
        min = min ?: throw missingProperty("min", "min", reader),
        max = max ?: throw missingProperty("max", "max", reader),
        discountPercentage = discountPercentage ?: throw missingProperty("discountPercentage",
        "discountPercentage", reader)
    )
  }

  /**
   * Passing null throws NullPointerException, so callers writing nullable values must wrap this
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: DiscountRuleResponse.TravelersRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    this.intAdapter.toJson(writer, value_.min)
    writer.name("max")
    this.intAdapter.toJson(writer, value_.max)
    writer.name("discountPercentage")
    this.intAdapter.toJson(writer, value_.discountPercentage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(DiscountRuleResponse.TravelersRange)") }
}
