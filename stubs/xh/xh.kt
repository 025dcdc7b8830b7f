// Join: xh is expo.modules.kotlin (l = Promise, a_2 = AppContext; m = AppContext.legacyModulesProxyHolder)
package xh

import expo.modules.kotlin.AppContext

typealias l = expo.modules.kotlin.Promise
typealias a_2 = AppContext

val AppContext.m get() = legacyModulesProxyHolder
