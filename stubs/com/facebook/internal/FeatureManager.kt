// Stand-in for facebook-core's feature manager and callback manager (not served).
package com.facebook.internal

import android.content.Intent
import com.facebook.CallbackManager

object FeatureManager {
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }
}

class CallbackManagerImpl : CallbackManager {
    private val callbacks = HashMap<Int, (Int, Intent?) -> Boolean>()

    fun registerCallback(requestCode: Int, callback: (Int, Intent?) -> Boolean) {
        callbacks[requestCode] = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbacks[requestCode]?.invoke(resultCode, data) ?: false
}
