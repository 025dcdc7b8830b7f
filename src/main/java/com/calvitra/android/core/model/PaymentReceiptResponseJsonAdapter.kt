/*
 * Converts JSON to and from PaymentReceiptResponse, whose four properties are all required.
 * fromJson reads each known key with its own adapter and throws at once when a value comes back
 * null. After the object closes, it throws again for any key that never appeared. toJson writes
 * the four keys in a fixed order, delegating discount and each visa to the adapters Moshi returns
 * for those types.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PaymentReceiptResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentReceiptResponse>() {
    /**
     * selectName gives 0 for currency through 3 for visas; the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "total", "discount", "visas")

    private val currencyCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * The primitive float type is used because total cannot be null.
     */
    private val totalAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "total")

    private val discountAdapter: JsonAdapter<PaymentReceiptResponse.Discount> =
        moshi.adapter(PaymentReceiptResponse.Discount::class.java, emptySet(), "discount")

    /**
     * The visas adapter is requested for the parameterized type List<Visa>, so each element is
     * handled by the adapter Moshi supplies for Visa.
     */
    private val visasAdapter: JsonAdapter<List<PaymentReceiptResponse.Visa>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentReceiptResponse.Visa::class.java), emptySet(),
            "visas")

    /**
     * Locals are nullable only while reading. A null here means the key has not been seen yet,
     * which is what the final missingProperty checks rely on.
     */
    override fun fromJson(reader: JsonReader): PaymentReceiptResponse {
        var currencyCode: String? = null
        var total: Float? = null
        var discount: PaymentReceiptResponse.Discount? = null
        var visas: List<PaymentReceiptResponse.Visa>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a null value fails here with unexpectedNull, naming both
                    // the property and the JSON key, for example currencyCode and currency.
                    currencyCode = currencyCodeAdapter.fromJson(reader) ?: throw unexpectedNull("currencyCode",
                        "currency", reader)
                }

                1 -> {
                    total = totalAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total", reader)
                }

                2 -> {
                    discount =
                        discountAdapter.fromJson(reader) ?: throw unexpectedNull("discount", "discount", reader)
                }

                3 -> {
                    visas =
                        visasAdapter.fromJson(reader) ?: throw unexpectedNull("visas", "visas", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: reports the first key absent from the object; for an input of {} the error names
        // currencyCode and currency.
        return PaymentReceiptResponse(
            currencyCode = currencyCode ?: throw missingProperty("currencyCode", "currency", reader),
            total = total ?: throw missingProperty("total", "total", reader),
            discount = discount ?: throw missingProperty("discount", "discount", reader),
            visas = visas ?: throw missingProperty("visas", "visas", reader),
        )
    }

    /**
     * All four keys are always written, since none of the properties can be null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentReceiptResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        currencyCodeAdapter.toJson(writer, value_.currencyCode)
        writer.name("total")
        totalAdapter.toJson(writer, value_.total)
        writer.name("discount")
        discountAdapter.toJson(writer, value_.discount)
        writer.name("visas")
        visasAdapter.toJson(writer, value_.visas)
        writer.endObject()
    }

    /**
     * The capacity 44 is 21 for GeneratedJsonAdapter(, 22 for PaymentReceiptResponse and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PaymentReceiptResponse").append(')')
    }
}
