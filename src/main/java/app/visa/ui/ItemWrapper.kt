/*
 * Composable lambda that re-invokes an item composable with the stored modifier, item and flags.
 * Kind 0 calls D_2.g, and any other kind calls VisaComponents.ItemCard. The second argument is
 * cast to a number and otherwise ignored.
 */
package app.visa.ui

import androidx.compose.runtime.Composer
import app.models.DisplayItem
import app.modifiers.UiModifier
import app.runtime.RuntimeFunctions
import kotlin.jvm.internal.Lambda

class ItemWrapper(
    @JvmField val modifier: UiModifier,
    @JvmField val item: DisplayItem,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    public override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        (o1 as Number).toInt()
        when (kind) {
            0 -> {
                // Both branches pass changedFlags with its lowest bit set through
                // updateChangedFlags; for example, 4 becomes 5. defaultFlags goes through
                // unchanged.
                io.ktor.utils.io.D_2.g(
                    modifier,
                    item,
                    composer,
                    RuntimeFunctions.updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
                return Unit
            }
            else -> {
                VisaComponents.ItemCard(
                    modifier,
                    item,
                    composer,
                    RuntimeFunctions.updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
                return Unit
            }
        }
    }
}
