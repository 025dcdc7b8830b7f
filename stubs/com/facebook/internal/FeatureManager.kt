// Stand-in for facebook-core's feature manager (not served).
package com.facebook.internal

object FeatureManager {
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }
}
