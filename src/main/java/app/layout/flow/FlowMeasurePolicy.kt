/*
 * Measures children in order and wraps them into lines along a main axis, which is width for
 * Horizontal and height otherwise. A line is closed when the next child plus spacing would go past
 * the main-axis maximum. Each line's cross size and cross offset are recorded in parallel lists
 * indexed by line. The layout is then sized from the widest line and the summed line cross sizes.
 * The rows, sizes and offsets are handed to FlowPlacementBlock, which places the children later.
 */
package app.layout.flow

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

class FlowMeasurePolicy(
    private val orientation: FetchCountriesAction,
    private val spacing: Dp,
    private val overflow: MapLocation,
    private val crossSpacing: Dp,
    private val primaryArrangement: IdentityMapper,
    private val secondaryArrangement: IdentityMapper,
    private val crossAlignment: AddressCreator
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val rows = ArrayList<List<Placeable>>()
        val lineCrossSizes = ArrayList<Int>()
        val lineCrossOffsets = ArrayList<Int>()
        var maxMainSize = 0
        var crossTotal = 0
        val currentLine = ArrayList<Placeable>()
        var lineMainSize = 0
        var lineCrossSize = 0
        val mainMin = if (orientation == FetchCountriesAction.Horizontal) constraints.minWidth else constraints.minHeight
        var mainMax = if (orientation == FetchCountriesAction.Horizontal) constraints.maxWidth else constraints.maxHeight
        val crossMin = if (orientation == FetchCountriesAction.Horizontal) constraints.minHeight else constraints.minWidth
        // Children are bounded only on the main axis; their minimums are zero and the cross axis
        // is unbounded.
        val childConstraints = if (orientation == FetchCountriesAction.Horizontal) {
            Constraints(maxWidth = mainMax)
        } else {
            Constraints(maxHeight = mainMax)
        }

        // Closes the current line and records its cross size and offset
        fun pack() {
            if (rows.isNotEmpty()) {
                crossTotal += crossSpacing.roundToPx()
            }
            rows.add(currentLine.toList())
            lineCrossSizes.add(lineCrossSize)
            lineCrossOffsets.add(crossTotal)
            crossTotal += lineCrossSize
            maxMainSize = max(maxMainSize, lineMainSize)
            currentLine.clear()
            lineMainSize = 0
            lineCrossSize = 0
        }

        for (measurable in measurables) {
            val placeable = measurable.measure(childConstraints)
            // The wrap check is skipped while the line is empty, so a child larger than mainMax
            // still gets a line of its own. For example, with mainMax 100 and spacing 10, a line
            // at 60 plus a 35 px child gives 105, so the line is packed first.
            if (currentLine.isNotEmpty()) {
                val mainSize = if (orientation == FetchCountriesAction.Horizontal) placeable.width else placeable.height
                if (lineMainSize + spacing.roundToPx() + mainSize > mainMax) {
                    pack()
                }
            }
            if (currentLine.isNotEmpty()) {
                lineMainSize += spacing.roundToPx()
            }
            currentLine.add(placeable)
            lineMainSize += if (orientation == FetchCountriesAction.Horizontal) placeable.width else placeable.height
            lineCrossSize = max(lineCrossSize, if (orientation == FetchCountriesAction.Horizontal) placeable.height else placeable.width)
        }
        if (currentLine.isNotEmpty()) {
            pack()
        }
        // With unbounded space, or any overflow other than Expand, the main size shrinks to the
        // widest line but not below the minimum. Otherwise it keeps the full maximum.
        if (mainMax == Int.MAX_VALUE || overflow != MapLocation.Expand) {
            mainMax = max(maxMainSize, mainMin)
        }
        val crossSize = max(crossTotal, crossMin)
        val width = if (orientation == FetchCountriesAction.Horizontal) mainMax else crossSize
        val height = if (orientation == FetchCountriesAction.Horizontal) crossSize else mainMax
        return layout(
            width,
            height,
            emptyMap(),
            FlowPlacementBlock(rows, this, spacing, primaryArrangement, secondaryArrangement, orientation, mainMax, crossAlignment, lineCrossSizes, lineCrossOffsets)
        )
    }
}
