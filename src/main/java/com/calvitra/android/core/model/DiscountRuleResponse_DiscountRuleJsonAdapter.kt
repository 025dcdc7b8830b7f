/*
 * Converts a DiscountRuleResponse.DiscountRule to and from a JSON object with the keys country,
 * residence, travelersRanges and version. fromJson reads those keys in any order into local
 * nullable slots and skips keys it does not know. Only after the closing brace does it check that
 * all four keys were present, and then it builds the rule. toJson writes the four keys back in a
 * fixed order. The nested range objects go to the adapter Moshi supplies for List<TravelersRange>.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DiscountRuleResponse_DiscountRuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountRuleResponse.DiscountRule>() {
  /**
   * Each name's position here is the index selectName returns in fromJson, so reordering this list
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "residence",
      "travelersRanges", "version")

  /**
   * This one String adapter serves country, residence and version alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  private val travelersRangesAdapter: JsonAdapter<List<DiscountRuleResponse.TravelersRange>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DiscountRuleResponse.TravelersRange::class.java), emptySet(), "travelersRanges")

  public override fun fromJson(reader: JsonReader): DiscountRuleResponse.DiscountRule {
    var countryCode: String? = null
    var residenceCode: String? = null
    var travelersRanges: List<DiscountRuleResponse.TravelersRange>? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, and an explicit JSON null for
      // any known key throws at once through unexpectedNull.
      when (reader.selectName(this.options)) {
        0 -> countryCode = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryCode",
            "country", reader)
        1 -> residenceCode = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("residenceCode",
            "residence", reader)
        2 -> travelersRanges = this.travelersRangesAdapter.fromJson(reader) ?:
            throw unexpectedNull("travelersRanges", "travelersRanges", reader)
        3 -> version = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only here, after endObject, so the whole object has already been
    // consumed; for example {"country":"X"} fails on residenceCode, the first absent property
    // checked.
    return DiscountRuleResponse.DiscountRule(
        countryCode = countryCode ?: throw missingProperty("countryCode", "country", reader),
        residenceCode = residenceCode ?: throw missingProperty("residenceCode", "residence", reader),
        travelersRanges = travelersRanges ?: throw missingProperty("travelersRanges",
        "travelersRanges", reader),
        version = version ?: throw missingProperty("version", "version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DiscountRuleResponse.DiscountRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    this.stringAdapter.toJson(writer, value_.countryCode)
    writer.name("residence")
    this.stringAdapter.toJson(writer, value_.residenceCode)
    writer.name("travelersRanges")
    this.travelersRangesAdapter.toJson(writer, value_.travelersRanges)
    writer.name("version")
    this.stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(DiscountRuleResponse.DiscountRule)") }
}
