/*
 * Converts a price object with a numeric amount and a currency string between JSON and
 * BlackUpsell.Price. Both keys are required. A JSON null for either one fails immediately, and an
 * absent key fails after the whole object has been read.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CountryDetailResponse_CountryDetail_BlackUpsell_PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryDetailResponse.CountryDetail.BlackUpsell.Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  /**
   * The adapter is requested for the primitive float type, so it works with unboxed values; the
   * local amount below is a boxed Float? only so that absence can be tracked.
   */
  private val amountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      setOf(), "amount")

  private val currencyCodeAdapter: JsonAdapter<String> =
      moshi.adapter(kotlin.String::class.java, setOf(), "currencyCode")

  override
      fun fromJson(reader: JsonReader): CountryDetailResponse.CountryDetail.BlackUpsell.Price {
    // Null here means the amount key has not been seen yet, not that its value was null, because a
    // null value throws inside the loop.
    var amount: Float? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          currencyCode = currencyCodeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currencyCode", "currency", reader)
        }
      }
    }
    reader.endObject()
    return CountryDetailResponse.CountryDetail.BlackUpsell.Price(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: CountryDetailResponse.CountryDetail.BlackUpsell.Price?) {
    // Both fields are non-null in Price, so once the value itself passes this check, each key is
    // always written with a real value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("currency")
    currencyCodeAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("CountryDetailResponse.CountryDetail.BlackUpsell.Price").
      append(')') }
}
