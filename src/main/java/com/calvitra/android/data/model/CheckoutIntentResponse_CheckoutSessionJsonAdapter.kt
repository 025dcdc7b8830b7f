/*
 * Converts a CheckoutSession to and from JSON with Moshi and requires all six fields to be present
 * and non-null. One String adapter serves the four string fields, while the application IDs and
 * the payment session each get their own adapter from the Moshi instance. Reading collects values
 * into nullable locals and fails at once on an explicit null. Only after the closing brace does it
 * check that no key was absent. Writing emits the six names in declaration order.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckoutIntentResponse_CheckoutSessionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutIntentResponse.CheckoutSession>() {
    /**
     * Positions 0 to 5 here are the values selectName yields and must match the when branches
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id",
            "application_ids",
            "firebase_user_id",
            "payment_provider",
            "session_id",
            "payment_session_obj")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Types.newParameterizedType keeps the String element type, which List::class.java alone would
     * lose to erasure, so elements are read as strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "applicationIds")

    private val paymentSessionAdapter: JsonAdapter<CheckoutIntentResponse.CheckoutSession.PaymentSession> =
        moshi.adapter(CheckoutIntentResponse.CheckoutSession.PaymentSession::class.java, emptySet(),
            "paymentSession")

    /**
     * Capacity 60 matches the output length: 21 for the prefix, 38 for the dotted class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("CheckoutIntentResponse.CheckoutSession").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutIntentResponse.CheckoutSession {
        var id: String? = null
        var applicationIds: List<String>? = null
        var firebaseUserId: String? = null
        var paymentProvider: String? = null
        var sessionId: String? = null
        var paymentSession: CheckoutIntentResponse.CheckoutSession.PaymentSession? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names yield -1 and are skipped along with their values, so extra JSON fields
            // do not stop parsing. A duplicate known key replaces the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails here through unexpectedNull, which
                // names both the Kotlin property and the JSON key. For example, {"id": null} stops
                // at this branch before any later key is read.
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    applicationIds = this.listOfStringAdapter.fromJson(reader)
                    if (applicationIds == null) {
                        throw Util.unexpectedNull("applicationIds", "application_ids", reader)
                    }
                }
                2 -> {
                    firebaseUserId = this.stringAdapter.fromJson(reader)
                    if (firebaseUserId == null) {
                        throw Util.unexpectedNull("firebaseUserId", "firebase_user_id", reader)
                    }
                }
                3 -> {
                    paymentProvider = this.stringAdapter.fromJson(reader)
                    if (paymentProvider == null) {
                        throw Util.unexpectedNull("paymentProvider", "payment_provider", reader)
                    }
                }
                4 -> {
                    sessionId = this.stringAdapter.fromJson(reader)
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "session_id", reader)
                    }
                }
                5 -> {
                    paymentSession = this.paymentSessionAdapter.fromJson(reader)
                    if (paymentSession == null) {
                        throw Util.unexpectedNull("paymentSession", "payment_session_obj", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, and each argument is checked in order. For {}, the
        // missing id is reported first, and a body missing only session_id fails on that name.
        return CheckoutIntentResponse.CheckoutSession(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            applicationIds = applicationIds
                ?: throw Util.missingProperty("applicationIds", "application_ids", reader),
            firebaseUserId = firebaseUserId
                ?: throw Util.missingProperty("firebaseUserId", "firebase_user_id", reader),
            paymentProvider = paymentProvider
                ?: throw Util.missingProperty("paymentProvider", "payment_provider", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
            paymentSession = paymentSession
                ?: throw Util.missingProperty("paymentSession", "payment_session_obj", reader))
    }

    /**
     * A null session is rejected rather than written, as in the response adapter. Because every
     * field is non-null, each property is passed to its adapter without a null check.
     */
    override fun toJson(writer: JsonWriter, value_: CheckoutIntentResponse.CheckoutSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("application_ids")
        this.listOfStringAdapter.toJson(writer, value_.applicationIds)
        writer.name("firebase_user_id")
        this.stringAdapter.toJson(writer, value_.firebaseUserId)
        writer.name("payment_provider")
        this.stringAdapter.toJson(writer, value_.paymentProvider)
        writer.name("session_id")
        this.stringAdapter.toJson(writer, value_.sessionId)
        writer.name("payment_session_obj")
        this.paymentSessionAdapter.toJson(writer, value_.paymentSession)
        writer.endObject()
    }
}
