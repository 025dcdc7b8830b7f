// Stand-in for the Branch SDK's event (not served): logged events are kept in memory.
package io.branch.referral.util

import android.content.Context

class BranchEvent(val eventName: String) {
    val customData = LinkedHashMap<String, String?>()

    fun addCustomDataProperty(key: String, value: String?) = apply { customData[key] = value }

    fun logEvent(context: Context): Boolean {
        logged.add(this)
        return true
    }

    companion object {
        @JvmStatic
        val logged: MutableList<BranchEvent> = java.util.Collections.synchronizedList(ArrayList())
    }
}
