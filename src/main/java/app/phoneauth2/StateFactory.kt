/*
 * Zero-argument factory whose companion holds two shared instances. Kind 0 returns B0.e_2.V(false,
 * B0.Z_2.f) on each call, and any other kind returns the integer 3.
 */
package app.phoneauth2

import B0.*
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

internal class StateFactory(arity: Int, private val kind: Int) : Lambda<Any>(arity),
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> B0.e_2.V(false, B0.Z_2.f)
            else -> 3
        }
    }

    companion object {
        internal val stateProvider = StateFactory(0, 0)
        internal val countProvider = StateFactory(0, 1)
    }
}
