// Stand-in for expo-modules-core's legacy proxy (not served): no expo module is registered, so every call is rejected.
package expo.modules.adapters.react

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray

class NativeModulesProxy : NativeModule {
    override fun getName() = "NativeUnimoduleProxy"

    fun callMethod(moduleName: String, methodName: String, arguments: ReadableArray, promise: Promise) =
        promise.reject("Module '$moduleName' not found, cannot call '$methodName'")
}
