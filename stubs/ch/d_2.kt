// Join: ch.d_2 is Koin's InstanceContext (b = logger, c = scope, d = parameters)
package ch

import org.koin.core.instance.InstanceContext

typealias d_2 = InstanceContext

val InstanceContext.b get() = logger
val InstanceContext.c get() = scope
val InstanceContext.d get() = parameters
