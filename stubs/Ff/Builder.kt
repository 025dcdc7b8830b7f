// Stand-in: Ff.h_2 is the builder of stripe paymentsheet's address-form subcomponent (not served): a = the parent component, b = layout, c = initial values, d = shipping values, e = view-model scope, f = its stripe intent, g = merchant name
package Ff

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class Component(
    /** The Resources provider. */
    @JvmField val s: Provider<*>,
    /** The work context provider. */
    @JvmField val i: Provider<*>,
    /** The billing details. */
    @JvmField val b: Any?,
)

class h_2(@JvmField val a: Component) {
    @JvmField var b: app.visa.flow2.Z1_2? = null
    @JvmField var c: Map<*, *>? = null
    @JvmField var d: Map<*, *>? = null
    @JvmField var e: CoroutineScope? = null
    @JvmField var f: Any? = null
    @JvmField var g: String? = null
}
