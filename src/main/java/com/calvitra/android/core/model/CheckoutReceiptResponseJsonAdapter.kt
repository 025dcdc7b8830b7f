/*
 * Streams CheckoutReceiptResponse to and from JSON without reflection. The constructor resolves
 * one delegate adapter per value type from Moshi once. fromJson matches each key against a fixed
 * options table, collects values into locals and then calls the primary constructor. toJson writes
 * the same seven keys in a fixed order.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckoutReceiptResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutReceiptResponse>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "total",
        "discounted_total", "discounted_total_minus_credits", "visas",
        "credits_balance_in_hundreds", "should_use_credits")

    private val currencyCodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * One adapter serves all four Float properties, even though its field name argument mentions
     * only total.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "total")

    private val visasAdapter: JsonAdapter<List<CheckoutReceiptResponse.Visa>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CheckoutReceiptResponse.Visa::class.java), emptySet(), "visas")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "shouldUseCredits")

    /**
     * If a key repeats, the later value overwrites the earlier one; unknown keys are consumed and
     * ignored.
     */
    override fun fromJson(reader: JsonReader): CheckoutReceiptResponse? {
        var currencyCode: String? = null
        var total: Float? = null
        var discountedTotal: Float? = null
        // These start at the data class defaults, so an omitted key yields 0f or false without
        // needing the synthetic defaults constructor.
        var discountedTotalMinusCredits: Float = 0f
        var visas: List<CheckoutReceiptResponse.Visa>? = null
        var creditBalance: Float = 0f
        var shouldUseCredits: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched name in options, or -1 when the next name is not in
            // the table.
            when (reader.selectName(options)) {
                0 -> currencyCode = currencyCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currencyCode", "currency", reader)
                1 -> total = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                2 -> discountedTotal = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discountedTotal", "discounted_total", reader)
                3 -> discountedTotalMinusCredits = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discountedTotalMinusCredits", "discounted_total_minus_credits", reader)
                4 -> visas = visasAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visas", "visas", reader)
                5 -> creditBalance = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creditBalance", "credits_balance_in_hundreds", reader)
                6 -> shouldUseCredits = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shouldUseCredits", "should_use_credits", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required locals still null here mean their key never appeared; missingProperty reports
        // both the Kotlin name and the JSON name.
        reader.endObject()
        // For example, {"currency":"EUR","total":10,"discounted_total":8,"visas":[]} builds a
        // receipt with discountedTotalMinusCredits 0f, creditBalance 0f and shouldUseCredits
        // false.
        return CheckoutReceiptResponse(
            currencyCode = currencyCode
                ?: throw Util.missingProperty("currencyCode", "currency", reader),
            total = total
                ?: throw Util.missingProperty("total", "total", reader),
            discountedTotal = discountedTotal
                ?: throw Util.missingProperty("discountedTotal", "discounted_total", reader),
            discountedTotalMinusCredits = discountedTotalMinusCredits,
            visas = visas
                ?: throw Util.missingProperty("visas", "visas", reader),
            creditBalance = creditBalance,
            shouldUseCredits = shouldUseCredits
        )
    }

    /**
     * Every key is written, including defaulted ones, so output always has seven keys; a null
     * value must be handled by wrapping with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CheckoutReceiptResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        currencyCodeAdapter.toJson(writer, value.currencyCode)
        writer.name("total")
        floatAdapter.toJson(writer, value.total)
        writer.name("discounted_total")
        floatAdapter.toJson(writer, value.discountedTotal)
        writer.name("discounted_total_minus_credits")
        floatAdapter.toJson(writer, value.discountedTotalMinusCredits)
        writer.name("visas")
        visasAdapter.toJson(writer, value.visas)
        writer.name("credits_balance_in_hundreds")
        floatAdapter.toJson(writer, value.creditBalance)
        writer.name("should_use_credits")
        booleanAdapter.toJson(writer, value.shouldUseCredits)
        writer.endObject()
    }

    /**
     * The capacity 45 is exactly the length of "GeneratedJsonAdapter(" (21) plus
     * "CheckoutReceiptResponse" (23) plus ")" (1).
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CheckoutReceiptResponse").append(')')
    }
}
