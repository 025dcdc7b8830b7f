/*
 * Replays one call to tj.I_2.w with stored arguments when invoked with a Composer. It keeps the
 * same thirteen-slot order that LazyItemsLambda uses for its direct call to w.
 */
package app.dispatch4

import N0.*
import B0.*
import androidx.compose.runtime.Composer
import app.options.OptionItem
import kotlin.jvm.internal.Lambda
import Yi.a

class ComposableItemLambda(
    @JvmField val item: OptionItem?,
    @JvmField val spacing: Float,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val focused: Boolean,
    @JvmField val onClick: mj.a_2?,
    @JvmField val leadingContent: mj.k_2?,
    @JvmField val trailingContent: mj.k_2?,
    @JvmField val supportingContent: mj.k_2?,
    @JvmField val modifier: N0.p_2?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // As in ComposableFieldLambda, bit 0 of changedFlags is forced on, and the incoming
        // changedArg plays no part.
        val changed = B0.e_2.i0(changedFlags or 1)
        tj.I_2.w(
            item, spacing, enabled, selected, focused, onClick,
            leadingContent, trailingContent, supportingContent, modifier,
            composer, changed, defaultFlags
        )
        return Yi.z_2.a
    }
}
