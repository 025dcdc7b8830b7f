// Stand-in for stripe-android core's JSON helpers (not served).
package com.stripe.android.core.model

import org.json.JSONObject

object StripeJsonUtils {
    /** The string at [key], or null when it is absent, null, empty or the text "null". */
    @JvmStatic
    fun optString(json: JSONObject?, key: String): String? =
        json?.takeIf { it.has(key) && !it.isNull(key) }?.optString(key)?.takeUnless { it.isEmpty() || it == "null" }

    /** The same, with the key first (the order R8's outlined copy takes). */
    @JvmStatic
    fun optString(key: String, json: JSONObject?): String? = optString(json, key)

    /** The lower-case three-letter code at "currency", or null when it is absent or not three letters. */
    @JvmStatic
    fun optCurrencyCode(json: JSONObject?): String? = optString(json, "currency")?.takeIf { it.length == 3 }?.lowercase()
}
