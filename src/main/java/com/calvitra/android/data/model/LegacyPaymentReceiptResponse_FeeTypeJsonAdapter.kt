/*
 * Reads and writes one fee line of a receipt as a JSON object with key, label and amount. fromJson
 * matches names against a fixed table and fills nullable locals, overwriting on repeated keys and
 * skipping unknown names. Once the object ends it constructs the FeeType, failing with
 * Util.missingProperty for any absent field. toJson emits the three keys in a fixed order and
 * refuses a null value.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyPaymentReceiptResponse_FeeTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyPaymentReceiptResponse.FeeType>() {
    /**
     * selectName returns 0 for key, 1 for label and 2 for amount, matching the branch numbers
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "amount")

    /**
     * One string adapter serves both key and label; the name passed here is only used by Moshi
     * when it reports errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "amount")

    override fun toJson(writer: JsonWriter, value: LegacyPaymentReceiptResponse.FeeType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("amount")
        floatAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LegacyPaymentReceiptResponse.FeeType? {
        var key: String? = null
        var label: String? = null
        var amount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the three fields throws at once through
                    // Util.unexpectedNull, naming both the property and the JSON key.
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                        "key", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                }
                2 -> {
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
        // Checks run in declaration order, so an object missing both label and amount reports
        // label.
        return LegacyPaymentReceiptResponse.FeeType(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    /**
     * 58 is 21 characters of prefix, 36 for LegacyPaymentReceiptResponse.FeeType and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("LegacyPaymentReceiptResponse.FeeType").append(')')
    }
}
