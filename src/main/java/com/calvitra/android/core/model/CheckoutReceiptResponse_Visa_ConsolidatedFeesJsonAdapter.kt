/*
 * Reads and writes the fee group object that Visa uses for outstanding_fees and paid_fees, which
 * holds a fee_breakdown list and a discounts list of FeeType. fromJson buffers both lists while
 * scanning names, skips unknown keys and builds ConsolidatedFees only after endObject. toJson
 * writes the two lists back under the same keys.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.missingProperty
import com.squareup.moshi.internal.unexpectedNull

public class CheckoutReceiptResponse_Visa_ConsolidatedFeesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutReceiptResponse.Visa.ConsolidatedFees>() {
  /**
   * selectName maps "fee_breakdown" to 0 and "discounts" to 1, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fee_breakdown", "discounts")

  /**
   * One list adapter serves both keys because both hold FeeType elements.
   */
  private val feeTypesAdapter: JsonAdapter<List<CheckoutReceiptResponse.Visa.FeeType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CheckoutReceiptResponse.Visa.FeeType::class.java), emptySet(), "feeTypes")

  public override fun fromJson(reader: JsonReader):
      CheckoutReceiptResponse.Visa.ConsolidatedFees? {
    var feeTypes: List<CheckoutReceiptResponse.Visa.FeeType>? = null
    var discounts: List<CheckoutReceiptResponse.Visa.FeeType>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws, while an empty array [] is accepted as an empty list.
        0 -> feeTypes = feeTypesAdapter.fromJson(reader) ?: throw unexpectedNull("feeTypes",
            "fee_breakdown", reader)

        1 -> discounts = feeTypesAdapter.fromJson(reader) ?: throw unexpectedNull("discounts",
            "discounts", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both lists are required; {"fee_breakdown": []}, for example, throws missingProperty naming
    // discounts.
    return CheckoutReceiptResponse.Visa.ConsolidatedFees(
        feeTypes = feeTypes ?: throw missingProperty("feeTypes", "fee_breakdown", reader),
        discounts = discounts ?: throw missingProperty("discounts", "discounts", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: CheckoutReceiptResponse.Visa.ConsolidatedFees?) {
    // A null group is rejected; it is never written as JSON null by this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fee_breakdown")
    feeTypesAdapter.toJson(writer, value.feeTypes)
    writer.name("discounts")
    feeTypesAdapter.toJson(writer, value.discounts)
    writer.endObject()
  }

  /**
   * 67 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("CheckoutReceiptResponse.Visa.ConsolidatedFees")
      .append(')') }
}
