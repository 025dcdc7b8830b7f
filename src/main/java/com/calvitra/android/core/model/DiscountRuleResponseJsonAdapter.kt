/*
 * Wraps a single discountRule object. fromJson requires it, hands its body to the DiscountRule
 * adapter obtained from Moshi and ignores any other name. toJson writes it back under the same
 * name.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.DiscountRuleResponse.DiscountRule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountRuleResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<DiscountRuleResponse>() {
    /**
     * Only one option, so any other name selects -1 and is skipped.
     */
    private val options: Options = Options.of("discountRule")

    private val discountRuleAdapter: JsonAdapter<DiscountRule> =
            moshi.adapter<DiscountRule>(DiscountRule::class.java, emptySet(), "discountRule")

    /**
     * An input of {"discountRule":null} throws unexpectedNull inside the loop, while {} throws
     * missingProperty once the object closes.
     */
    override fun fromJson(reader: JsonReader): DiscountRuleResponse {
        var discountRule: DiscountRule? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                        discountRule =
                                discountRuleAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "discountRule",
                                                "discountRule",
                                                reader,
                                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Builds the response by position only after the closing brace has been consumed.
        return DiscountRuleResponse(
                discountRule
                        ?: throw Util.missingProperty("discountRule", "discountRule", reader),
        )
    }

    override fun toJson(
            writer: JsonWriter,
            value: DiscountRuleResponse?,
    ) {
        // Null input is rejected; wrap this adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("discountRule")
        discountRuleAdapter.toJson(writer, value.discountRule)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for "DiscountRuleResponse" and 1
     * for ")".
     */
    override fun toString(): String =
            buildString(42) {
                append("GeneratedJsonAdapter(")
                append("DiscountRuleResponse")
                append(')')
            }
}
