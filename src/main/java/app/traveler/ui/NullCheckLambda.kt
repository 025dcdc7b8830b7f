/*
 * Provides two shared selection lambdas: IGNORE casts its input and returns null, while CHECK_NULL
 * returns the selection with withSelected(false), or null when the input is null.
 */
package app.traveler.ui

import app.dispatch4.SelectionState
import kotlin.jvm.internal.Lambda

class NullCheckLambda(arity: Int, val `$index`: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (this.`$index`) {
        0 -> {
            p1 as SelectionState?
            null
        }
        else -> (p1 as SelectionState?)?.withSelected(false)
    }

    companion object {
        @JvmField
        val IGNORE = NullCheckLambda(1, 0)

        @JvmField
        val CHECK_NULL = NullCheckLambda(1, 1)
    }
}
