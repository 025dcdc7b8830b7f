/*
 * Supplies zero-argument factories: newMapInstance creates a MapLocation around a new empty
 * LinkedHashMap on each call, while nullInstance always returns null.
 */
package app.ui2

import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda

class EmptyStateFactory(arity: Int, val mode: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> MapLocation(LinkedHashMap<Any?, Any?>())
            else -> null
        }
    }

    companion object {
        val newMapInstance = EmptyStateFactory(0, 0)
        val nullInstance = EmptyStateFactory(0, 1)
    }
}
