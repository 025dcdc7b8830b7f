// Join: bc.v0 is a merged bag; Z, R, W and Y are stripe-android core's StripeJsonUtils.optString, jsonArrayToList, nullIfNullOrEmpty and optCurrency (not served)
package bc

import com.stripe.android.core.model.StripeJsonUtils
import org.json.JSONArray

object v0 {
    @JvmStatic
    fun Z(key: String, json: org.json.JSONObject?): String? = StripeJsonUtils.optString(json, key)

    /** Null for null, "" or the text "null". */
    @JvmStatic
    fun W(value: String?): String? = value?.takeUnless { it.isEmpty() || it == "null" }

    /** The lower-case currency code at "currency". */
    @JvmStatic
    fun Y(json: org.json.JSONObject?): String? = StripeJsonUtils.optCurrencyCode(json)

    /** j(width, height) is IntSize(width, height), as its packed value. */
    @JvmStatic
    fun j(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    @JvmStatic
    fun R(array: JSONArray?): List<Any?>? = array?.let { a -> (0 until a.length()).map { a.opt(it) }.filterNot { it == null || it == org.json.JSONObject.NULL } }
}
