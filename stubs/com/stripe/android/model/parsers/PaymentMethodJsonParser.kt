// Stand-in for stripe-android's payment method parser (not served).
package com.stripe.android.model.parsers

import com.stripe.android.model.PaymentMethod
import org.json.JSONObject

class PaymentMethodJsonParser {
    fun parse(json: JSONObject) = PaymentMethod(json.optString("id").takeIf { it.isNotEmpty() }, json.optString("type").takeIf { it.isNotEmpty() }, json)
}
