/*
 * Layout policy that measures every child with the incoming constraints and sizes the layout from
 * the results; intrinsic queries go to DefaultIntrinsics. The height is that of the tallest child.
 * The width is the first child's width plus spacing times the sum of the other widths, truncated
 * to Int. Placement is handed to PlacementLambda with the measured children and the spacing.
 */
package app.visa.ui

import app.collections.EmptyMaps
import app.collections.Sizing
import app.intrinsics.DefaultIntrinsics
import app.layout.LayoutChild
import app.layout.LayoutPolicy
import app.layout.LayoutResult
import app.layout.LayoutScope
import app.layout.PlacedChild
import app.nodes.IntrinsicScope
import app.placement.PlacementLambda
import java.util.ArrayList
import java.util.NoSuchElementException

class SpacedColumnMeasure(
    @JvmField val spacing: Float,
) : LayoutPolicy {
    public override fun maxIntrinsicHeight(scope: IntrinsicScope, list: List<*>, i: Int): Int {
        return DefaultIntrinsics.maxHeight(this, scope, list, i)
    }

    public override fun maxIntrinsicWidth(scope: IntrinsicScope, list: List<*>, i: Int): Int {
        return DefaultIntrinsics.maxWidth(this, scope, list, i)
    }

    public override fun measure(scope: LayoutScope, measurables: List<*>, constraints: Long): LayoutResult {
        var maxHeight: Int
        val list = ArrayList<PlacedChild>(Sizing.sizeOrDefault(measurables, 10))
        val iterator = measurables.iterator()
        while (iterator.hasNext()) {
            list.add((iterator.next() as LayoutChild).measure(constraints))
        }
        val iterator2 = list.iterator()
        // With no children a NoSuchElementException is thrown, so at least one measurable is
        // needed.
        if (!iterator2.hasNext()) {
            throw NoSuchElementException()
        }
        maxHeight = iterator2.next().height
        while (iterator2.hasNext()) {
            val i = iterator2.next().height
            if (maxHeight < i) {
                maxHeight = i
            }
        }
        var restWidth: Int
        val firstWidth: Int
        firstWidth = list[0].width
        restWidth = 0
        // subList(1, size) is empty for a single child, leaving the width equal to that child's.
        val iterator3 = list.subList(1, list.size)
            .iterator()
        while (iterator3.hasNext()) {
            restWidth += iterator3.next().width
        }
        // Example: widths 100, 40 and 60 with spacing 0.5 give 100 + 0.5 × 100 = 150.
        val spacing = this.spacing
        // Every child after the first contributes only a fraction of its width.
        val totalWidth = (firstWidth + spacing * restWidth).toInt()
        val placement = PlacementLambda(
            list,
            spacing,
            2,
        )
        // The layout gets the computed width and tallest height, an empty map and the placement
        // lambda.
        return scope.layout(totalWidth, maxHeight, EmptyMaps.instance, placement)
    }

    public override fun minIntrinsicHeight(scope: IntrinsicScope, list: List<*>, i: Int): Int {
        return DefaultIntrinsics.minHeight(this, scope, list, i)
    }

    public override fun minIntrinsicWidth(scope: IntrinsicScope, list: List<*>, i: Int): Int {
        return DefaultIntrinsics.minWidth(this, scope, list, i)
    }
}
