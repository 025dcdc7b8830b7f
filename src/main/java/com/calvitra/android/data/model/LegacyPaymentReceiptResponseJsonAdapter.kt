/*
 * Converts LegacyPaymentReceiptResponse to and from JSON by delegating each field to a Moshi
 * adapter looked up once in the constructor. fromJson accepts the keys in any order and skips
 * unknown ones. It builds the response only after the object closes, and throws if any of the five
 * fields is missing or null. toJson always writes the same five keys in a fixed order, handing fee
 * lines and the discount to nested adapters from the same Moshi instance.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LegacyPaymentReceiptResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyPaymentReceiptResponse>() {
    /**
     * selectName returns the index of the matched name in this table, so this order must match
     * branches 0 to 4 in fromJson; reordering only one side would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "total",
        "traveler_count", "receipt", "discount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "currencyCode")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "totalAmount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "travelerCount")

    /**
     * Types.newParameterizedType makes Moshi resolve an adapter for a List of FeeType rather than
     * a raw List, so each element is decoded as FeeType.
     */
    private val listOfFeeTypeAdapter: JsonAdapter<List<LegacyPaymentReceiptResponse.FeeType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LegacyPaymentReceiptResponse.FeeType::class.java), emptySet(), "receipt")

    private val discountAdapter: JsonAdapter<LegacyPaymentReceiptResponse.Discount> =
        moshi.adapter(LegacyPaymentReceiptResponse.Discount::class.java, emptySet(), "discount")

    override fun toJson(writer: JsonWriter, value: LegacyPaymentReceiptResponse?) {
        // A null response cannot be written as an object; callers that need null output must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("total")
        floatAdapter.toJson(writer, value.totalAmount)
        writer.name("traveler_count")
        intAdapter.toJson(writer, value.travelerCount)
        writer.name("receipt")
        listOfFeeTypeAdapter.toJson(writer, value.receipt)
        writer.name("discount")
        discountAdapter.toJson(writer, value.discount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LegacyPaymentReceiptResponse? {
        var currencyCode: String? = null
        var totalAmount: Float? = null
        var travelerCount: Int? = null
        var receipt: List<LegacyPaymentReceiptResponse.FeeType>? = null
        var discount: LegacyPaymentReceiptResponse.Discount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each branch just reassigns its
            // local variable.
            when (reader.selectName(options)) {
                0 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                        "currency", reader)
                }
                1 -> {
                    totalAmount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
                        "total", reader)
                }
                2 -> {
                    travelerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelerCount",
                        "traveler_count", reader)
                }
                3 -> {
                    receipt = listOfFeeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receipt",
                        "receipt", reader)
                }
                4 -> {
                    discount = discountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
                        "discount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's value, so the next selectName sees a
                    // name again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence checks run only after endObject, so a missing key is reported once the whole
        // object has been read; JSON with no discount key, for example, fails here through
        // Util.missingProperty.
        return LegacyPaymentReceiptResponse(
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency", reader),
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total", reader),
            travelerCount = travelerCount ?: throw Util.missingProperty("travelerCount", "traveler_count", reader),
            receipt = receipt ?: throw Util.missingProperty("receipt", "receipt", reader),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader)
        )
    }

    /**
     * The capacity 50 is the 21 characters of the prefix, plus 28 for the class name, plus one for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("LegacyPaymentReceiptResponse").append(')')
    }
}
