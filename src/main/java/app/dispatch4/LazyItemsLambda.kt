/*
 * Renders one entry of a lazy list of OptionItems. It derives the entry's enabled and selected
 * flags from the OptionGroup, adds semantics and a LazyLayoutAnimateItemElement placement spec,
 * then calls tj.I_2.w. LazyRowLambda creates it and hands it over with an item count equal to
 * items.size.
 */
package app.dispatch4

import I1.*
import B0.*
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.AppendedSemanticsElement
import app.options.OptionGroup
import app.options.OptionItem
import kotlin.jvm.internal.Lambda
import Yi.a

class LazyItemsLambda(
    @JvmField val items: List<Any?>,
    @JvmField val enabled: Boolean,
    @JvmField val singleSelect: Boolean,
    @JvmField val group: OptionGroup,
    @JvmField val spacing: Float,
    @JvmField val onSelect: mj.a_2?,
    @JvmField val itemContent: mj.k_2?,
    @JvmField val headerContent: mj.k_2?,
    @JvmField val footerContent: mj.k_2?,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(4), mj.o_2 {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as f0.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        val impl = composer as B0.s_2
        // Only when bits 1-3 of changed (0xe) are clear is 4 or 2 or-ed in from impl.g(itemScope).
        // Likewise, bits 4-6 (0x70) get 32 or 16 from impl.e(index).
        val dirty = if ((changed and 0xe) == 0) {
            (if (impl.g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyWithIndex = if ((changed and 0x70) == 0) {
            dirty or (if (impl.e(index)) 32 else 16)
        } else {
            dirty
        }
        // Skip when neither the item scope nor the index changed
        if ((dirtyWithIndex and 0x2db) == 146 && impl.E()) {
            impl.U()
        } else {
            val item = items[index] as OptionItem
            // With singleSelect false, every entry follows enabled; with it true, an entry also
            // needs isAvailable.
            val itemEnabled = enabled && (!singleSelect || item.isAvailable)
            val groupItems = group.items
            // This can only be true when singleSelect is false, and item must equal what Zi.n_2.X0
            // returns for selectedIndex and the group's items.
            val isSelected = item == Zi.n_2.X0(group.selectedIndex, groupItems) && !singleSelect
            val semanticsModifier = androidx.compose.ui.platform.a_2.a(
                AppendedSemanticsElement(ItemSemanticsLambda.INSTANCE, false),
                item.kind.name
            )
            Y.M0_2.a
            val offset = a.a_2.l(1, 1)
            val placementSpec = Y.e_2.s(0.0f, 400.0f, I1.h_2(offset), 1)
            val animatedModifier = semanticsModifier.e(LazyLayoutAnimateItemElement(placementSpec))
            // Shifting by 6 and masking keeps only bits 4-6 and 10-21 of changedFlags; for
            // example, 0x10 becomes 0x400, while bits 7-9 land in 0xe000 and are dropped.
            val shifted = changedFlags shl 6
            // singleSelect and isSelected fill the slots ComposableItemLambda calls selected and
            // focused.
            tj.I_2.w(
                item, spacing, itemEnabled, singleSelect, isSelected, onSelect,
                itemContent, headerContent, footerContent, animatedModifier, composer,
                (shifted and 0x1c00) or (0x70000 and shifted) or (0x380000 and shifted) or
                    (0x1c00000 and shifted) or (shifted and 0xe000000),
                0
            )
        }
        return Yi.z_2.a
    }
}
