/*
 * Stores a fixed set of arguments and, when invoked with a Composer, forwards them in the same
 * positions to tj.I_2.h or tj.I_2.k. The second invoke argument is ignored, and Yi.z_2.a is
 * returned.
 */
package app.dispatch4

import N0.*
import B0.*
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import Yi.a

class ComposableFieldLambda(
    @JvmField val spacing: Float,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val onValueChange: mj.k_2?,
    @JvmField val content: N0.p_2?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only variant 0 goes to h; any other value, not just 1, takes the else branch to k.
        return when (variant) {
            0 -> {
                val composer = composerArg as Composer
                // Or-ing 1 sets bit 0 before the value reaches B0.e_2.i0, so 6 becomes 7 while 7
                // stays 7.
                val changed = B0.e_2.i0(changedFlags or 1)
                tj.I_2.h(spacing, enabled, selected, onValueChange, content, composer, changed, defaultFlags)
                Yi.z_2.a
            }
            else -> {
                val composer = composerArg as Composer
                val changed = B0.e_2.i0(changedFlags or 1)
                tj.I_2.k(spacing, enabled, selected, onValueChange, content, composer, changed, defaultFlags)
                Yi.z_2.a
            }
        }
    }
}
