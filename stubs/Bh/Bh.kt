// Join: Bh.e_2 is expo.modules.kotlin.modules.Module (b() = appContext)
package Bh

import expo.modules.kotlin.modules.Module

typealias e_2 = Module

fun Module.b() = appContext
