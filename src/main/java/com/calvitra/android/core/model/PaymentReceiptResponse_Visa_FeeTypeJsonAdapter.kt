/*
 * Converts one fee line of a visa receipt between JSON and PaymentReceiptResponse.Visa.FeeType.
 * Three keys, "key", "label" and "amount", are required and non-null. "subLabel" is optional, so
 * fromJson leaves it null when it is absent or explicitly null. Unknown keys are skipped, and
 * toJson writes the four keys in the same order as options.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentReceiptResponse_Visa_FeeTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentReceiptResponse.Visa.FeeType>() {
    /**
     * Unlike the snake_case keys of the Visa object, "subLabel" is camelCase in the JSON, so this
     * name must match it exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "amount", "subLabel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key",
    )

    private val amountAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "amount",
    )

    /**
     * A separate String? adapter lets subLabel accept JSON null without the unexpected-null check
     * that the other strings get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subLabel",
    )

    override fun fromJson(reader: JsonReader): PaymentReceiptResponse.Visa.FeeType {
        reader.beginObject()
        var key: String? = null
        var label: String? = null
        var amount: Float? = null
        var subLabel: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> amount = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                // There is no ?: throw here. A null read is stored as is, and a missing key leaves
                // the initial null, so both cases end as subLabel = null.
                3 -> subLabel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentReceiptResponse.Visa.FeeType(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            subLabel = subLabel,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentReceiptResponse.Visa.FeeType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("subLabel")
        nullableStringAdapter.toJson(writer, value_.subLabel)
        writer.endObject()
    }

    /**
     * 57 is 21 for the prefix, 35 for "PaymentReceiptResponse.Visa.FeeType" and 1 for ')'.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("PaymentReceiptResponse.Visa.FeeType").append(')')
    }
}
