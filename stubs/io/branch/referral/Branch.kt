// Stand-in for the Branch SDK (not served): a session that reports the launch link's data back to its listener.
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import org.json.JSONObject

class BranchError(val message: String, val errorCode: Int)

class Branch private constructor() {
    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

    /** Starts a session: the listener gets the launch URI's query parameters (none without one). */
    class InitSessionBuilder internal constructor(private val activity: Activity) {
        private var listener: BranchReferralInitListener? = null
        private var data: Uri? = null
        fun withCallback(listener: BranchReferralInitListener) = apply { this.listener = listener }
        fun withData(data: Uri?) = apply { this.data = data }
        fun init() {
            val params = JSONObject().put("+clicked_branch_link", data != null)
            data?.let { uri -> uri.queryParameterNames.forEach { params.put(it, uri.getQueryParameter(it)) } }
            listener?.onInitFinished(params, null)
        }
        fun reInit() = init()
    }

    companion object {
        private val shared by lazy { Branch() }
        @JvmStatic
        var loggingEnabled = false
            private set

        @JvmStatic
        fun getAutoInstance(context: Context): Branch = shared

        @JvmStatic
        fun getInstance(): Branch = shared

        @JvmStatic
        fun enableLogging() {
            loggingEnabled = true
        }

        @JvmStatic
        fun sessionBuilder(activity: Activity) = InitSessionBuilder(activity)
    }
}
