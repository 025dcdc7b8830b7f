/*
 * Converts a single fee line, the element type of the fee_breakdown and discounts lists, between
 * JSON and FeeType. type, name and amount are required and must not be null, while key and paid_at
 * are optional and share one nullable string adapter. fromJson collects values by option index and
 * builds FeeType once the object ends. toJson writes all five keys in option order.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.missingProperty
import com.squareup.moshi.internal.unexpectedNull

public class CheckoutReceiptResponse_Visa_FeeTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutReceiptResponse.Visa.FeeType>() {
  /**
   * Indices 0 to 4 follow this order: "type", "name", "amount", "key", "paid_at"; any other name
   * gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "amount", "key",
      "paid_at")

  /**
   * Shared by type and name, both of which reject null below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * amount is held as a Float, so the JSON number is stored at float precision.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "amount")

  /**
   * Typed as nullable and reused for paid_at as well as key, since both are optional strings.
   */
  private val keyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  public override fun fromJson(reader: JsonReader): CheckoutReceiptResponse.Visa.FeeType? {
    var type: String? = null
    var name: String? = null
    var amount: Float? = null
    var key: String? = null
    var paidAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)

        2 -> amount = floatAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
            reader)

        // For key and paid_at, a JSON null and an absent key both leave the local null without
        // error.
        3 -> key = keyAdapter.fromJson(reader)
        4 -> paidAt = keyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with "type" and "name" but no "amount", for example, throws missingProperty naming
    // amount; key and paidAt pass through as null.
    return CheckoutReceiptResponse.Visa.FeeType(
        type = type ?: throw missingProperty("type", "type", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        amount = amount ?: throw missingProperty("amount", "amount", reader),
        key = key,
        paidAt = paidAt
    )
  }

  public override fun toJson(writer: JsonWriter, value: CheckoutReceiptResponse.Visa.FeeType?) {
    // A null FeeType is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("amount")
    floatAdapter.toJson(writer, value.amount)
    writer.name("key")
    // key and paidAt go through keyAdapter even when null; whether the pair appears then depends
    // on the writer's null handling.
    keyAdapter.toJson(writer, value.key)
    writer.name("paid_at")
    keyAdapter.toJson(writer, value.paidAt)
    writer.endObject()
  }

  /**
   * 58 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CheckoutReceiptResponse.Visa.FeeType").append(')') }
}
