/*
 * Provides two shared zero-argument callbacks, NO_OP and NO_OP_ALT, which differ only in variant;
 * invoking either one returns Unit and has no other effect.
 */
package app.actions

import kotlin.jvm.internal.Lambda

class NoOpAction(
    arity: Int,
    @JvmField val variant: Int,
) :
    Lambda<Unit>(arity),
    Function0<Unit> {

    companion object {
        @JvmField
        val NO_OP = NoOpAction(0, 0)

        @JvmField
        val NO_OP_ALT = NoOpAction(0, 1)
    }

    override fun invoke() {
        when (variant) {
            0 -> {
                Unit
            }

            else -> {
                Unit
            }
        }
    }
}
