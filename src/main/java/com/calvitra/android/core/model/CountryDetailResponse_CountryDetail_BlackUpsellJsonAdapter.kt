/*
 * Converts the black upsell section, a required price plus an optional eta, between JSON and
 * BlackUpsell. Price and Eta conversion is delegated to adapters taken from Moshi, so the key
 * names and checks inside those objects are handled there.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CountryDetailResponse_CountryDetail_BlackUpsellJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryDetailResponse.CountryDetail.BlackUpsell>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "eta")

  private val priceAdapter: JsonAdapter<CountryDetailResponse.CountryDetail.BlackUpsell.Price> =
      moshi.adapter(CountryDetailResponse.CountryDetail.BlackUpsell.Price::class.java, setOf(),
      "price")

  /**
   * The type is nullable because a missing or null eta is allowed here, unlike price.
   */
  private val etaAdapter: JsonAdapter<CountryDetailResponse.CountryDetail.Eta?> =
      moshi.adapter(CountryDetailResponse.CountryDetail.Eta::class.java, setOf(), "eta")

  override fun fromJson(reader: JsonReader): CountryDetailResponse.CountryDetail.BlackUpsell {
    var price: CountryDetailResponse.CountryDetail.BlackUpsell.Price? = null
    var eta: CountryDetailResponse.CountryDetail.Eta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        1 -> {
          eta = etaAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // A black_upsell object without price, such as one holding only eta, fails here even though
    // its eta was read without error.
    return CountryDetailResponse.CountryDetail.BlackUpsell(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        eta = eta
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryDetailResponse.CountryDetail.BlackUpsell?) {
    // Writing requires a non-null BlackUpsell. A null eta is still passed to etaAdapter, which
    // decides how it is written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("eta")
    etaAdapter.toJson(writer, value.eta)
    writer.endObject()
  }

  /**
   * 69 is 21 prefix characters, plus the 47-character type path, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("CountryDetailResponse.CountryDetail.BlackUpsell").
      append(')') }
}
