package app.layout.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.predicate.Modifier2

/** The main axis a flow layout fills before it starts a new line. */
enum class FetchCountriesAction { Horizontal, Vertical }

/** Whether a flow layout shrinks to its widest line ([Wrap]) or fills the main-axis maximum ([Expand]). */
enum class MapLocation { Wrap, Expand }

/** Where a child sits across its line, by ordinal: centred, at the line start, at the line end. */
enum class AddressCreator { Center, Start, End }

/** How one line spreads its children along the main axis. */
class IdentityMapper(val arrangement: Arrangement.HorizontalOrVertical)

/** [Arrangement.Vertical.arrange] with the density passed in, for the placement block. */
fun Arrangement.HorizontalOrVertical.arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) =
    with(this) { density.arrange(totalSize, sizes, outPositions) }

@Composable
fun FlowRowContent(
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
    val policy = remember(orientation, overflow, primaryArrangement, spacing, crossAlignment, crossSpacing, secondaryArrangement) {
        FlowMeasurePolicy(orientation, spacing, overflow, crossSpacing, primaryArrangement, secondaryArrangement, crossAlignment)
    }
    Layout(content, modifier, policy)
}

/** The flow layout along rows. */
@Composable
fun FlowRow(
    modifier: Modifier2,
    overflow: MapLocation,
    primaryArrangement: IdentityMapper,
    spacing: Dp,
    crossAlignment: AddressCreator,
    crossSpacing: Dp,
    secondaryArrangement: IdentityMapper,
    content: @Composable () -> Unit
) = FlowRowContent(modifier, FetchCountriesAction.Horizontal, overflow, primaryArrangement, spacing, crossAlignment, crossSpacing, secondaryArrangement, content)
