// Stand-in for react-android's core modules (not served).
package com.facebook.react.modules.core

import com.facebook.react.bridge.JavaScriptModule

object DeviceEventManagerModule {
    fun interface RCTDeviceEventEmitter : JavaScriptModule {
        fun emit(eventName: String, data: Any?)
    }
}

interface DefaultHardwareBackBtnHandler {
    fun invokeDefaultOnBackPressed()
}
