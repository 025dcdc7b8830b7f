/*
 * Renders a horizontal lazy row driven by listState. Its fling behaviour combines listState, a
 * decay spec and a spring of stiffness 400 at the current density. The item-building lambda is
 * remembered on all nine item parameters, so the row's item list is rebuilt only when one of them
 * changes.
 */
package app.lazylist

import B0.*
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics

@Composable
fun LazyListSemanticsContent(
    listState: LazyListState,
    scope: sj.g_2,
    arrangement: ArrangementSpec,
    placement: PlacementSpec,
    content: (Any?) -> Unit,
    decoration: DecorationSpec,
    itemKey: Long?,
    spec: ItemSpec,
    modifier: ModifierSpec,
    semanticsState: SemanticsState,
) {
    // The row's own semantics come from the shared ListSemantics.properties lambda, not from any
    // parameter.
    val element = Modifier.semantics(properties = ListSemantics.properties)
    val decay = Y.e_2.o()
    val density = LocalDensity.current
    // The fling behavior is rebuilt only when the density changes.
    val flingBehavior = remember(density) {
        ListFlingBehavior(listState, decay, spring(stiffness = 400.0f), density)
    }

    @Suppress("UNCHECKED_CAST")
    val collectionInfo = remember(
        scope, arrangement, placement, content, decoration, itemKey, spec, modifier, semanticsState
    ) {
        B0.A0_2(scope, arrangement, placement, content, decoration, itemKey, spec, modifier, semanticsState)
    } as LazyListScope.() -> Unit

    LazyRow(
        modifier = element,
        state = listState,
        flingBehavior = flingBehavior,
        content = collectionInfo,
    )
}
