/*
 * Places the rows produced by FlowMeasurePolicy. For each line, an arrangement computes the
 * main-axis positions. Each child is then offset on the cross axis inside its line, using the
 * recorded line sizes and offsets.
 */
package app.layout.flow

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class FlowPlacementBlock(
    private val rows: List<List<Placeable>>,
    private val density: MeasureScope,
    private val spacing: Dp,
    private val primaryArrangement: IdentityMapper,
    private val secondaryArrangement: IdentityMapper,
    private val orientation: FetchCountriesAction,
    private val mainAxisSize: Int,
    private val crossAlignment: AddressCreator,
    private val lineCrossSizes: List<Int>,
    private val lineCrossOffsets: List<Int>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        val placementScope = p1
        rows.forEachIndexed { lineIndex, line ->
            val size = line.size
            // Each slot includes the spacing after it, except the last slot, so the arrangement
            // leaves the gaps without knowing about spacing.
            val sizes = IntArray(size)
            for (index in 0 until size) {
                val placeable = line[index]
                sizes[index] = (if (orientation == FetchCountriesAction.Horizontal) placeable.width else placeable.height) +
                    (if (index < line.lastIndex) with(density) { spacing.roundToPx() } else 0)
            }
            // The last line uses secondaryArrangement, and every earlier line uses
            // primaryArrangement.
            val arrangement = if (lineIndex < rows.lastIndex) primaryArrangement.arrangement else secondaryArrangement.arrangement
            val positions = IntArray(size)
            arrangement.arrange(density, mainAxisSize, sizes, positions)
            line.forEachIndexed { index, placeable ->
                val childCrossSize = if (orientation == FetchCountriesAction.Horizontal) placeable.height else placeable.width
                // Offset of the child inside its line on the cross axis
                val crossOffset = when (crossAlignment.ordinal) {
                    // Ordinal 0 centres, 1 aligns to the line start and 2 aligns to its end. A 30
                    // px child in a 40 px line gets an offset of 5, 0 or 10.
                    0 -> Math.round((lineCrossSizes[lineIndex] - childCrossSize) / 2f)
                    1 -> 0
                    2 -> lineCrossSizes[lineIndex] - childCrossSize
                    else -> throw NoWhenBranchMatchedException()
                }
                with(placementScope) {
                    // Horizontal puts the main position on x and the line offset on y, and other
                    // orientations swap them. placeRelative mirrors x in right-to-left layouts.
                    if (orientation == FetchCountriesAction.Horizontal) {
                        placeable.placeRelative(positions[index], lineCrossOffsets[lineIndex] + crossOffset)
                    } else {
                        placeable.placeRelative(lineCrossOffsets[lineIndex] + crossOffset, positions[index])
                    }
                }
            }
        }
    }
}
