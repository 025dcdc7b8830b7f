/*
 * Turns Juspay SDK events into four callbacks. Only the process_result event is acted on: its
 * error flag and its payload status pick onCharged, onPending, onFailure or onBackPressed, and any
 * status not listed calls nothing. An exception while reading the JSON is caught and passed to
 * `in`.b_2.a.e.
 */
package com.calvitra.android.application.checkout

import `in`.b
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONObject

class PaymentEventCallback(
    val onCharged: () -> Unit,
    val onBackPressed: () -> Unit,
    val onPending: () -> Unit,
    val onFailure: () -> Unit
) : HyperPaymentsCallbackAdapter() {
    override fun onEvent(jsonObject: JSONObject, handler: JuspayResponseHandler) {
        try {
            // getString throws JSONException when the event key is missing, and the catch below
            // handles it.
            jsonObject.getString("event").let { event ->
                when (event) {
                    "hide_loader" -> {
                    }
                    // Final result of a payment started through process()
                    "process_result" -> {
                        // optBoolean gives false when error is absent, so such a result is treated
                        // as having no error.
                        val error = jsonObject.optBoolean("error")
                        val payload = jsonObject.optJSONObject("payload")
                        // optJSONObject returns null for a missing payload, which makes this call
                        // throw into the catch; a missing status yields an empty string.
                        val errorCode = payload.optString("status")
                        `in`.b_2.a.b("juspay_status $errorCode")
                        if(!error) {
                            // With no error, only charged triggers a callback, while cod_initiated
                            // and every other status are ignored.
                            if(errorCode == "charged") {
                                onCharged()
                            } else if (errorCode == "cod_initiated") {
                            }
                        } else {
                            // For example, error true with status authorizing calls onPending and
                            // api_failure calls onFailure; user_aborted also counts as pending.
                            when (errorCode) {
                                "user_aborted" -> {
                                    onPending()
                                }
                                "pending_vbv" -> {
                                    onPending()
                                }
                                "authorizing" -> {
                                    onPending()
                                }
                                "authorization_failed" -> {
                                    onFailure()
                                }
                                "authentication_failed" -> {
                                    onFailure()
                                }
                                "api_failure" -> {
                                    onFailure()
                                }
                                "backpressed" -> {
                                    onBackPressed()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            `in`.b_2.a.e(e)
        }
    }
}
