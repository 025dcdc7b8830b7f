// Stand-in: Ih is a reflection-driven binding library merged by R8 (not served): a_2/b_2/g_2 are its annotations (binder, instantiate, nullable), d_2 a property's binding, f_2 the binding request; e_2 joins the app's app.dispatch.DispatchLambda
package Ih

import kotlin.reflect.KClass
import kotlin.reflect.KType

annotation class a_2(val binder: KClass<*>)
annotation class b_2
annotation class g_2

class d_2(val key: Any?, val instantiate: b_2, val canBeNull: Boolean, val validators: List<Any?>)

/** c = the key resolver, d = the requested type. */
class f_2(val c: Any?, val d: KType)

/** The app's app.dispatch.DispatchLambda under its machine-made name (kind 3 sends a snapshot observer's notifications). */
typealias e_2 = app.dispatch.DispatchLambda
