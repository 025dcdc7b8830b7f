/*
 * Zero-argument providers whose result depends only on variant: 0 and 2 call B0.e_2.V(false,
 * B0.Z_2.f) afresh on every invoke, 1 and 3 return Unit, and any other value returns B0.e_2.U(1).
 */
package app.visa.ui

import B0.*
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultStateLambda(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = when (variant) {
        0 -> B0.e_2.V(false, B0.Z_2.f)
        1 -> Unit
        2 -> B0.e_2.V(false, B0.Z_2.f)
        3 -> Unit
        else -> B0.e_2.U(1)
    }

    /**
     * All five shared instances are built with arity 0; only the variant passed changes behaviour,
     * not the name.
     */
    companion object {
        @JvmField val DefaultStateInit = DefaultStateLambda(0, 0)
        @JvmField val NoOpCallback = DefaultStateLambda(0, 1)
        @JvmField val ResetStateInit = DefaultStateLambda(0, 2)
        @JvmField val NoOpReset = DefaultStateLambda(0, 3)
        @JvmField val CountOneProvider = DefaultStateLambda(0, 4)
    }
}
