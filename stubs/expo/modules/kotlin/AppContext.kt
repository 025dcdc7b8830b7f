// Stand-in for expo-modules-core's AppContext and Promise (not served): no expo host runs, so the legacy proxy holder stays empty until one is set.
package expo.modules.kotlin

import expo.modules.adapters.react.NativeModulesProxy
import java.lang.ref.WeakReference

class AppContext {
    var legacyModulesProxyHolder: WeakReference<NativeModulesProxy>? = null
}

interface Promise {
    fun resolve(value: Any?)
    fun reject(message: String)
}
