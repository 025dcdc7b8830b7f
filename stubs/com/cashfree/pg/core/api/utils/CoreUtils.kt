// Stand-in for the Cashfree PG SDK's utilities (not served): errors, UPI apps (none installed here), analytics kept in memory.
package com.cashfree.pg.core.api.utils

import android.content.Context
import org.json.JSONObject

class CFErrorResponse(val status: String, val message: String, val code: String, val type: String) {
    val description: String get() = message
}

object CFUtil {
    @JvmStatic
    fun getFailedResponse(message: String): JSONObject =
        JSONObject().put("status", "FAILED").put("message", message).put("code", "request_failed").put("type", "request_failed")

    @JvmStatic
    fun getResponseFromError(json: JSONObject) =
        CFErrorResponse(json.optString("status"), json.optString("message"), json.optString("code"), json.optString("type"))
}

object CFUPIUtil {
    fun interface UPIAppsCallback {
        fun onUPIApps(apps: ArrayList<android.os.Bundle>)
    }

    /** Lists the UPI apps that can take an intent: none are installed here. */
    @JvmStatic
    fun getInstalledUPIApps(context: Context, callback: UPIAppsCallback) = a(context, callback)

    @JvmStatic
    fun a(context: Context?, callback: UPIAppsCallback?) { callback?.onUPIApps(ArrayList()) }
}

object AnalyticsUtil {
    @JvmStatic
    var enabled = true
        private set
    @JvmStatic
    val events: MutableList<Pair<Any?, Any?>> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun addEvent(event: Any?, params: Any?) { if (enabled) events.add(event to params) }

    @JvmStatic
    fun a(enabled: Boolean?) { this.enabled = enabled ?: true }
}
