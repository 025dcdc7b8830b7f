/*
 * Converts InsuranceResponse both ways: toJson writes price, currency and insurance_provider in
 * that fixed order, and fromJson collects the same three names into nullable locals before
 * building the object, throwing if any of them is still missing.
 */
package com.calvitra.android.data.model

import Ce.*

public class InsuranceResponseJsonAdapter(
  moshi: Ce.N_2,
) : Ce.r_2<InsuranceResponse>() {
  // The order here fixes the indices 0, 1 and 2 matched in fromJson.
  private val options: Ce.u_2 = Ce.u_2.of("price", "currency", "insurance_provider")

  private val floatAdapter: Ce.r_2<Float> = moshi.b(Float::class.javaPrimitiveType!!,
      emptySet(), "price")

  // One instance serves both currency and insurance_provider.
  private val stringAdapter: Ce.r_2<String> = moshi.b(String::class.java, emptySet(),
      "currency")

  override fun toJson(writer: Ce.E_2, value_: InsuranceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("price")
    floatAdapter.toJson(writer, value_.price)
    writer.i("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.i("insurance_provider")
    stringAdapter.toJson(writer, value_.insuranceProvider)
    writer.f()
  }

  // The capacity of 39 equals the literal's length.
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(InsuranceResponse)") }

  override fun fromJson(reader: Ce.w_2): InsuranceResponse {
    var price: Float? = null
    var currency: String? = null
    var insuranceProvider: String? = null
    reader.b()
    while (reader.g()) {
      // A -1 result leaves all three locals unchanged; a repeated name overwrites the earlier
      // value.
      when (reader.X(options)) {
        -1 -> {
          reader.g0()
          reader.i0()
        }
        // A key that is present but decodes to null throws here through l, unlike an absent key.
        0 -> price = floatAdapter.fromJson(reader) ?: throw De.c_2.l("price", "price", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw De.c_2.l("currency", "currency",
            reader)
        2 -> insuranceProvider =
            stringAdapter.fromJson(reader) ?: throw De.c_2.l("insuranceProvider",
            "insurance_provider", reader)
        else -> continue
      }
    }
    reader.d()
    // Example: input with only price and currency ends with insuranceProvider null, so f throws
    // naming insurance_provider.
    return InsuranceResponse(
      price = price ?: throw De.c_2.f("price", "price", reader),
      currency = currency ?: throw De.c_2.f("currency", "currency", reader),
      insuranceProvider = insuranceProvider ?: throw De.c_2.f("insuranceProvider",
          "insurance_provider", reader)
    )
  }
}
