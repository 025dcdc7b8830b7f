/*
 * Composable wrapper with no orientation parameter that forwards its remaining arguments unchanged
 * and in the same order to FlowRow, adding no logic of its own.
 */
package app.layout.flow

import app.predicate.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.predicate.Modifier2

@Composable
fun FlowComposableWithMaxLines(
    modifier: Modifier2,
    overflow: MapLocation,
    primaryArrangement: IdentityMapper,
    spacing: Dp,
    crossAlignment: AddressCreator,
    crossSpacing: Dp,
    secondaryArrangement: IdentityMapper,
    content: @Composable () -> Unit
) {
    FlowRow(modifier, overflow, primaryArrangement, spacing, crossAlignment, crossSpacing, secondaryArrangement, content)
}
