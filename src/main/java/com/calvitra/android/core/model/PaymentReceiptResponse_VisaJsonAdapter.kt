/*
 * Converts a visa receipt between JSON and PaymentReceiptResponse.Visa, mapping snake_case keys
 * such as "country_code", "traveler_count" and "sub_total" to camelCase properties. fromJson reads
 * keys in any order into nullable locals and throws on an explicit JSON null where the check is
 * made. Only after endObject does it verify that all six keys were present. The "receipt" array is
 * read by Moshi's list adapter, which uses Moshi's adapter for Visa.FeeType on each element.
 * toJson emits all six keys in the order listed in options.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentReceiptResponse_VisaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentReceiptResponse.Visa>() {
    /**
     * A name's position in this list is its case number in fromJson's when, so adding or moving a
     * key means updating both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "country_code", "title",
        "traveler_count", "sub_total", "receipt")

    /**
     * One String adapter serves content, country_code and title alike, because all three are plain
     * non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "content",
    )

    private val travelerCountAdapter: JsonAdapter<Int> = moshi.adapter(
        Integer.TYPE,
        emptySet(),
        "travelerCount",
    )

    private val subTotalAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "subTotal",
    )

    /**
     * Types.newParameterizedType builds the List<FeeType> type at runtime, because a plain class
     * literal cannot carry the list's element type.
     */
    private val receiptAdapter: JsonAdapter<List<PaymentReceiptResponse.Visa.FeeType>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaymentReceiptResponse.Visa.FeeType::class.java,
        ),
        emptySet(),
        "receipt",
    )

    override fun fromJson(reader: JsonReader): PaymentReceiptResponse.Visa {
        reader.beginObject()
        var content: String? = null
        var countryCode: String? = null
        var title: String? = null
        var travelerCount: Int? = null
        var subTotal: Float? = null
        var receipt: List<PaymentReceiptResponse.Visa.FeeType>? = null
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped together with their values, so extra
            // fields in the input do not break parsing. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                1 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> travelerCount = travelerCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("travelerCount", "traveler_count", reader)
                4 -> subTotal = subTotalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subTotal", "sub_total", reader)
                5 -> receipt = receiptAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("receipt", "receipt", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object lacking "title" gets through the loop and fails here with a
        // missing-property error that names both title and the JSON key.
        return PaymentReceiptResponse.Visa(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            countryCode = countryCode
                ?: throw Util.missingProperty("countryCode", "country_code", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            travelerCount = travelerCount
                ?: throw Util.missingProperty("travelerCount", "traveler_count", reader),
            subTotal = subTotal
                ?: throw Util.missingProperty("subTotal", "sub_total", reader),
            receipt = receipt ?: throw Util.missingProperty("receipt", "receipt", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentReceiptResponse.Visa?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("traveler_count")
        travelerCountAdapter.toJson(writer, value_.travelerCount)
        writer.name("sub_total")
        subTotalAdapter.toJson(writer, value_.subTotal)
        writer.name("receipt")
        receiptAdapter.toJson(writer, value_.receipt)
        writer.endObject()
    }

    /**
     * 49 is the exact label length: 21 for the prefix, 27 for "PaymentReceiptResponse.Visa" and 1
     * for ')'.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PaymentReceiptResponse.Visa").append(')')
    }
}
