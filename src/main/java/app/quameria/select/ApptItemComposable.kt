/*
 * Builds the item lambda for a lazy list and picks a layout by mode. Mode 0 draws an
 * appointment-centre row, records its index when it matches the selected centre, and launches the
 * selection sequence when tapped. Any other mode draws a cell inside a Box. Every argument arrives
 * untyped and is cast to the type that mode expects.
 */
package app.quameria.select

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.appointment.model.ApptCentreSlots
import app.appointment.ui.SelectableRow
import theme.AppColors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lazylist.A0_2
import app.lazylist.B1_2
import app.lazylist.B2_2
import app.lazylist.G0_2
import app.lazylist.d0_2
import app.lazylist.e0_2
import app.lazylist.g0_2
import app.lazylist.h1_2
import app.lazylist.v2_2

/**
 * Content of a lazy list item, rendered based on the mode.
 */
@Suppress("UNCHECKED_CAST")
fun ApptItemComposable(
    mode: Int,
    items: Any,
    selected: Any,
    selectedIndex: Any?,
    allItems: Any,
    scope: Any,
    onSelect: Any,
    config: Any,
    onClick: Any,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    if (mode == 0) {
        val slots = (items as List<ApptCentreSlots>)[index]
        val selectedCentreId = selected as String
        // The matching row writes its index into the shared IntRef so the caller can read it back;
        // if no centre matches, the ref keeps its earlier value.
        if (slots.centre == selectedCentreId) {
            (selectedIndex as Ref.IntRef).element = index
        }

        val isSelected = slots.centre == selectedCentreId

        // Each cast throws ClassCastException if the caller passes a mismatched type for mode 0.
        val waiter = config as B2_2
        val onDone = onClick as () -> Unit
        val coroutineScope = scope as CoroutineScope
        val action = onSelect as (ApptCentreSlots) -> Unit
        SelectableRow(
            centre = slots,
            isSelected = isSelected,
            onSelect = { centre ->
                coroutineScope.launch {
                    // Launching in the coroutine scope is what allows the suspend function
                    // LaunchedSequence to be called from a click callback.
                    LaunchedSequence(action, centre, waiter, onDone)
                }
            },
        )

        // Every row except the last gets a separator: with three centres, indices 0 and 1 get one
        // and index 2 does not.
        if (index != (allItems as List<*>).lastIndex) {
            B1_2.h(
                Modifier.padding(horizontal = 16.dp),
                color = AppColors.separator,
            )
        }
    } else {
        // In this mode the same parameters carry other types, for example selectedIndex becomes a
        // nullable Long.
        val element = (items as e0_2).k(allItems as g0_2, index)
        Box(androidx.compose.foundation.lazy.a_2.b(this, Modifier)) {
            val timeMillis = (selected as d0_2).d
            val rangeInfo = scope as G0_2
            h1_2.g(
                element,
                onSelect as (Long?) -> Unit,
                timeMillis,
                selectedIndex as Long?,
                null,
                rangeInfo,
                config as v2_2,
                onClick as A0_2,
            )
        }
    }
}
