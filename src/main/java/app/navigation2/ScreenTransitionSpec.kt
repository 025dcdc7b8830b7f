/*
 * Builds enter and exit screen transitions for a scope: kinds 0 and 2 call createBoundedSource and
 * kind 1 and higher odd kinds call createCountedSource, with 2 for kinds 0 and 1 and 3 for the
 * rest. Every branch passes the same Y.e_2.t spec built from 500 and 0, and any kind above 2 falls
 * into the last branch.
 */
package app.navigation2

import X.n_2
import installation.CommonUtils

class ScreenTransitionSpec(
    private val kind: Int,
) : Function1<n_2, Any?> {

    override operator fun invoke(scope: n_2): Any? {
        return when (kind) {
            0 -> CommonUtils.createBoundedSource(scope, 2, Y.e_2.t(500, 0, null, 6))
            1 -> CommonUtils.createCountedSource(scope, 2, Y.e_2.t(500, 0, null, 6))
            2 -> CommonUtils.createBoundedSource(scope, 3, Y.e_2.t(500, 0, null, 6))
            else -> CommonUtils.createCountedSource(scope, 3, Y.e_2.t(500, 0, null, 6))
        }
    }

    companion object {
        val slideInFromStartInstance = ScreenTransitionSpec(0)
        val slideInFromEndInstance = ScreenTransitionSpec(1)
        val slideOutToStartInstance = ScreenTransitionSpec(2)
        val slideOutToEndInstance = ScreenTransitionSpec(3)
    }
}
