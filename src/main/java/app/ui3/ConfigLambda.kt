/*
 * One-argument lambdas picked by kind, with one shared companion instance for each of kinds 0
 * through 5. Kinds 0 and 3 set a property on a semantics scope. Kinds 1, 2 and 4 only cast their
 * argument. Kind 5 refreshes a PoseHolder's position.
 */
package app.ui3

import t1.*
import kotlin.jvm.internal.Lambda

/**
 * Shared single-argument lambdas: semantics flags, no-op callbacks and the attached-view refresh.
 */
class ConfigLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    companion object {
        /**
         * These are created once and reused, so callers share the same object for each kind
         * instead of allocating a new one.
         */
        val TAG_0 = ConfigLambda(1, 0)
        val TAG_1 = ConfigLambda(1, 1)
        val TAG_2 = ConfigLambda(1, 2)
        val TAG_3 = ConfigLambda(1, 3)
        val TAG_4 = ConfigLambda(1, 4)
        val TAG_5 = ConfigLambda(1, 5)
    }

    override fun invoke(p: Any?): Any? = when (kind) {

        0 -> {
            val semanticsScope = p as t1.k_2
            // Sets the property named by t1.r_2.s to Unit; kind 3 does the same with t1.r_2.r.
            semanticsScope.h(t1.r_2.s, Unit)
            Unit
        }

        1 -> {
            (p as Number).toLong()
            Unit
        }

        2 -> {
            p as androidx.compose.ui.layout.Placeable.PlacementScope
            Unit
        }

        3 -> {
            val semanticsScope = p as t1.k_2
            semanticsScope.h(t1.r_2.r, Unit)
            Unit
        }

        4 -> {
            p as androidx.compose.ui.layout.Placeable.PlacementScope
            Unit
        }

        else -> {
            val holder = p as PoseHolder
            // A holder that is not attached to a window is left untouched.
            if (holder.isAttachedToWindow) holder.updatePosition()
            Unit
        }
    }
}
