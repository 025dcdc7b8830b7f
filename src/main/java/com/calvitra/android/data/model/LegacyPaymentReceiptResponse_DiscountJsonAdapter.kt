/*
 * Reads and writes a Discount as a JSON object with a currency string and a float amount. fromJson
 * accepts the two keys in any order, skips unknown ones and keeps the last value of a repeated
 * key. After the object closes it builds the Discount, throwing if either key was absent or
 * decoded to null. toJson writes currency then amount.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyPaymentReceiptResponse_DiscountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyPaymentReceiptResponse.Discount>() {
    /**
     * Index 0 is currency and 1 is amount; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "currencyCode")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "amount")

    override fun toJson(writer: JsonWriter, value: LegacyPaymentReceiptResponse.Discount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("amount")
        floatAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LegacyPaymentReceiptResponse.Discount? {
        var currencyCode: String? = null
        var amount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key whose value decodes to null is rejected here, not treated as
                    // missing.
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                        "currency", reader)
                }
                1 -> {
                    amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gets past the loop but fails here, on currencyCode first, because it
        // is checked before amount.
        return LegacyPaymentReceiptResponse.Discount(
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
                "currency", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    /**
     * 59 is 21 characters of prefix, 37 for LegacyPaymentReceiptResponse.Discount and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("LegacyPaymentReceiptResponse.Discount").append(')')
    }
}
