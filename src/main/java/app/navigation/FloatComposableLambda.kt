/*
 * Holds the arguments for one `SeatSelector` call and replays them on `invoke`, after
 * `changedFlags` is ORed with 1 and passed through `B0.e_2.i0`; this call puts `modifier` first
 * and the flags after `composer`.
 */
package app.navigation

import N0.*
import B0.*
import kotlin.jvm.internal.Lambda

class FloatComposableLambda(
    val modifier: N0.p_2,
    val width: kotlin.Float,
    val enabled: kotlin.Boolean,
    val changedFlags: kotlin.Int,
    val defaultFlags: kotlin.Int
) : Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> { override fun invoke(composer: androidx.compose.runtime.Composer, changed: kotlin.Int): kotlin.Unit {
        val newFlags = B0.e_2.i0(changedFlags or 1)
        app.ui6.UiUtils.SeatSelector(modifier, width, enabled, composer, newFlags, defaultFlags)
        return kotlin.Unit
    }
}
