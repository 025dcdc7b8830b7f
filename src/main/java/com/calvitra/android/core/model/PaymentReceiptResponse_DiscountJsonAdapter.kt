/*
 * Converts a discount object between JSON and PaymentReceiptResponse.Discount. The JSON key
 * "currency" maps to the property currencyCode, and "amount" maps to amount. fromJson walks the
 * object's keys once and stores each recognized value in a local. It builds the Discount only
 * after endObject, so both keys must be present and non-null. toJson writes the same two keys in a
 * fixed order.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentReceiptResponse_DiscountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentReceiptResponse.Discount>() {
    /**
     * Indices 0 and 1 of this list are the cases matched in fromJson, so reordering these names
     * means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount")

    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currencyCode",
    )

    private val amountAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "amount",
    )

    override fun fromJson(reader: JsonReader): PaymentReceiptResponse.Discount {
        reader.beginObject()
        var currencyCode: String? = null
        var amount: Float? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed, and that key is skipped with its
            // value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> currencyCode = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currencyCode", "currency", reader)
                1 -> amount = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after the whole object is read. A key that never appeared
        // fails with a missing-property error, while a JSON null was already rejected inside the
        // loop.
        return PaymentReceiptResponse.Discount(
            currencyCode = currencyCode
                ?: throw Util.missingProperty("currencyCode", "currency", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentReceiptResponse.Discount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currencyCode)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    /**
     * Capacity 53 is the label's exact length: 21 for "GeneratedJsonAdapter(", 31 for the type
     * name and 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PaymentReceiptResponse.Discount").append(')')
    }
}
