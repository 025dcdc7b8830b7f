// Stand-in for react-android's default host (not served).
package com.facebook.react.defaults

import android.app.Application
import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost

abstract class DefaultReactNativeHost(application: Application) : ReactNativeHost(application) {
    open val isNewArchEnabled: Boolean get() = false
    open val isHermesEnabled: Boolean? get() = true
}

object DefaultReactHost {
    private class Host(val nativeHost: ReactNativeHost) : ReactHost

    private var host: Host? = null

    @JvmStatic
    fun getDefaultReactHost(context: Context, reactNativeHost: ReactNativeHost): ReactHost =
        host?.takeIf { it.nativeHost === reactNativeHost } ?: Host(reactNativeHost).also { host = it }
}
