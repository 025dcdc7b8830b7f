/*
 * Composable wrapper that passes every argument, orientation included, unchanged and in the same
 * order to FlowRowContent, and adds no layout logic of its own.
 */
package app.layout.flow

import app.predicate.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.predicate.Modifier2

@Composable
fun FlowComposable(
    modifier: Modifier2,
    orientation: FetchCountriesAction,
    overflow: MapLocation,
    primaryArrangement: IdentityMapper,
    spacing: Dp,
    crossAlignment: AddressCreator,
    crossSpacing: Dp,
    secondaryArrangement: IdentityMapper,
    content: @Composable () -> Unit
) {
    FlowRowContent(modifier, orientation, overflow, primaryArrangement, spacing, crossAlignment, crossSpacing, secondaryArrangement, content)
}
