/*
 * Converts PolicyItem to and from a JSON object with four required string keys: title, icon_type,
 * insured_amount and currency_code. One string adapter serves all four fields. Reading stores each
 * known value in a local and skips other keys. A null for any of the four throws at once, and
 * after the closing brace any key that never appeared also throws. Writing emits the four keys in
 * a fixed order.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.TravelInsuranceResponse.PolicyItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TravelInsuranceResponse_PolicyItemJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyItem>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "icon_type", "insured_amount", "currency_code")

  /**
   * All four fields share this adapter, even though the lookup passes only the title name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): PolicyItem {
    var title: String? = null
    var iconType: String? = null
    var insuredAmount: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> iconType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconType", "icon_type", reader)
        // insured_amount is kept as text, so a JSON number such as 2500 is read as the string
        // "2500", and the code makes no numeric check.
        2 -> insuredAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuredAmount", "insured_amount", reader)
        3 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in this order, so an object that lacks both title and
    // currency_code fails on title.
    return PolicyItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        iconType = iconType ?: throw Util.missingProperty("iconType", "icon_type", reader),
        insuredAmount = insuredAmount ?: throw Util.missingProperty("insuredAmount",
            "insured_amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PolicyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon_type")
    stringAdapter.toJson(writer, value_.iconType)
    writer.name("insured_amount")
    stringAdapter.toJson(writer, value_.insuredAmount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("TravelInsuranceResponse.PolicyItem").append(')')
    }
}
