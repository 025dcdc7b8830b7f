/*
 * Describes the JSON body that carries a checkout session together with optional publishable and
 * ephemeral keys, which Moshi maps through the adapters requested by @JsonClass. The outer object
 * and all three of its fields are nullable. The nested session requires all six of its fields, and
 * its payment data requires only an id.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class CheckoutIntentResponse(
    @Json(name = "checkout_session")
    val checkoutSession: CheckoutSession?,

    @Json(name = "publishable_key")
    val publishableKey: String?,

    @Json(name = "ephemeral_key")
    val ephemeralKey: String?
) {
    /**
     * Every field here is non-null, so its adapter rejects a session whose JSON omits or nulls any
     * of these six keys.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutSession(
        @param:Json(name = "id") val id: String,
        @param:Json(name = "application_ids") val applicationIds: List<String>,
        @param:Json(name = "firebase_user_id") val firebaseUserId: String,
        @param:Json(name = "payment_provider") val paymentProvider: String,
        @param:Json(name = "session_id") val sessionId: String,
        @param:Json(name = "payment_session_obj") val paymentSession: PaymentSession
    ) {
        @JsonClass(generateAdapter = true)
        data class PaymentSession(
            @param:Json(name = "id") val id: String,
            @param:Json(name = "amount") val amount: Float?,
            @param:Json(name = "currency") val currency: String?,
            @param:Json(name = "client_secret") val clientSecret: String?,
            @param:Json(name = "customer") val customerId: String?,
            @param:Json(name = "sdkPayload") val sdkPayload: JSONObject?
        )
    }
}
