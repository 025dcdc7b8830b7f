// Stand-in for facebook-core (not served): the SDK entry points the app's merged runnables call; nothing is sent.
package com.facebook

import android.content.Context

class AccessToken {
    fun interface AccessTokenRefreshCallback {
        fun OnTokenRefreshed(accessToken: AccessToken?)
    }
}

class AccessTokenManager {
    companion object {
        /** Refreshes the current token: there is none here, so the callback hears null. */
        @JvmStatic
        fun b(manager: AccessTokenManager, callback: AccessToken.AccessTokenRefreshCallback?) = callback?.OnTokenRefreshed(null)
    }
}

object FacebookSdk {
    @JvmStatic
    var applicationId: String? = null
        private set

    /** Publishes the install for an application id: only the id is kept. */
    @JvmStatic
    fun i(context: Context?, applicationId: String?) {
        this.applicationId = applicationId
    }
}

class GraphRequestBatch : ArrayList<GraphRequest>() {
    fun interface Callback {
        fun onBatchCompleted(batch: GraphRequestBatch)
    }
}

class GraphRequest {
    companion object Companion {
        /** Delivers a batch's results to its callbacks: an empty batch, as nothing is sent. */
        @JvmStatic
        fun b(callbacks: ArrayList<*>?, batch: GraphRequestBatch?) {
            callbacks?.forEach { (it as? GraphRequestBatch.Callback)?.onBatchCompleted(batch ?: GraphRequestBatch()) }
        }
    }
}

class ProgressOutputStream(val batch: GraphRequestBatch) {
    companion object {
        @JvmStatic
        fun a(callback: GraphRequestBatch.Callback?, stream: ProgressOutputStream?) {
            if (stream != null) callback?.onBatchCompleted(stream.batch)
        }
    }
}
