/*
 * Carries a JSON SDK payload as one kind of PaymentIntent.
 */
package app.model

import org.json.JSONObject

data class JusPayIntent(
    val sdkPayload: JSONObject
) : PaymentIntent()
