/*
 * Converts CheckoutIntentResponse to and from a JSON object with Moshi. The nested session goes to
 * the CheckoutSession adapter obtained from the Moshi instance, and both key strings go to one
 * shared nullable String adapter. Reading walks the object's names once and stores whichever of
 * the three known keys appear. Writing emits all three names in a fixed order.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutIntentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutIntentResponse>() {
    /**
     * The index of each name here is what selectName returns, so 0, 1 and 2 must stay aligned with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("checkout_session",
            "publishable_key",
            "ephemeral_key")

    private val nullableCheckoutSessionAdapter: JsonAdapter<CheckoutIntentResponse.CheckoutSession?> =
        moshi.adapter(CheckoutIntentResponse.CheckoutSession::class.java, emptySet(),
            "checkoutSession")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "publishableKey")

    /**
     * The capacity 44 is exactly the length of the result: 21 characters of prefix, 22 of class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CheckoutIntentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutIntentResponse {
        var checkoutSession: CheckoutIntentResponse.CheckoutSession? = null
        var publishableKey: String? = null
        var ephemeralKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1, and both its name and its value are skipped. A repeated
            // known key overwrites the earlier value, and a key that never appears leaves its
            // field null without error.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> checkoutSession = this.nullableCheckoutSessionAdapter.fromJson(reader)
                1 -> publishableKey = this.nullableStringAdapter.fromJson(reader)
                2 -> ephemeralKey = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CheckoutIntentResponse(
            checkoutSession = checkoutSession,
            publishableKey = publishableKey,
            ephemeralKey = ephemeralKey)
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutIntentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkout_session")
        this.nullableCheckoutSessionAdapter.toJson(writer, value_.checkoutSession)
        writer.name("publishable_key")
        this.nullableStringAdapter.toJson(writer, value_.publishableKey)
        writer.name("ephemeral_key")
        this.nullableStringAdapter.toJson(writer, value_.ephemeralKey)
        writer.endObject()
    }
}
