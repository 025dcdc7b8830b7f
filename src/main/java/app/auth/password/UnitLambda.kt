/*
 * Provides a shared no-argument function, INSTANCE, whose invoke does nothing.
 */
package app.auth.password

import kotlin.jvm.internal.Lambda

/**
 * Lambda that does nothing.
 */
class UnitLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}
