/*
 * Captures every argument of a `TravelerSection` call and forwards them on `invoke`. Only
 * `changedFlags` is altered: its lowest bit is set and the result goes through `B0.e_2.i0`.
 */
package app.navigation

import N0.*
import B0.*
import kotlin.jvm.internal.Lambda

class ForwardingComposable(
    val modifier: N0.p_2,
    val enabled: Boolean,
    val title: String,
    val selectedIndex: Int,
    val options: Map<*, *>,
    val items: List<*>,
    val onClick: kotlin.jvm.functions.Function0<kotlin.Unit>,
    val onSelect: kotlin.jvm.functions.Function1<kotlin.Any, kotlin.Unit>,
    val changedFlags: kotlin.Int,
    val defaultFlags: kotlin.Int
) : Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> { override fun invoke(composer: androidx.compose.runtime.Composer, changed: kotlin.Int): kotlin.Unit {
        val newFlags = B0.e_2.i0(changedFlags or 1)
        // Arguments must stay in `TravelerSection`'s parameter order, because `options` and
        // `items` are untyped `Map` and `List` and a swap would not be caught at compile time.
        app.ui6.UiUtils.TravelerSection(
            modifier, enabled, title, selectedIndex, options, items, onClick, onSelect, 
            composer, newFlags, defaultFlags
        )
        return kotlin.Unit
    }
}
