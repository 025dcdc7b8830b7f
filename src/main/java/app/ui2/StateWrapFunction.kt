/*
 * Provides one-argument functions: wrapInstance casts its argument to a Map and wraps it in a new
 * MapLocation, throwing for null or non-map input; identityInstance returns its argument
 * unchanged.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class StateWrapFunction(arity: Int, val mode: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                MapLocation(p1 as Map<Any?, Any?>)
            }
            else -> p1
        }
    }

    companion object {
        val wrapInstance = StateWrapFunction(1, 0)
        val identityInstance = StateWrapFunction(1, 1)
    }
}
