// Stand-in for expo-modules-core's Module (not served): a module knows the AppContext it was registered in.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module(val appContext: AppContext)
