/*
 * Single-argument lambdas selected by variant. Variant 0 casts its argument to LazyListScope and
 * adds content through h0_2.k. Variants 1 and 2 cast it to ConstraintBlock and link its edges to
 * the parent's with zero margin. An argument of the wrong type for the variant throws
 * ClassCastException at the cast.
 */
package visa.ui2

import androidx.compose.foundation.lazy.LazyListScope
import com.horcrux.svg.h0_2
import constraints.ConstraintBlock
import edges.VerticalLinks
import links.HorizontalLinks

internal class LayoutBlockLambda(val variant: Int) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (variant) {
            0 -> {
                it as LazyListScope
                h0_2.k(it, 2, null, FetchCountriesAction.content, 6)
            }
            1 -> {
                // Pins the block to the parent's top, start and end edges
                it as ConstraintBlock
                val parent = it.parent
                // The top edge links through HorizontalLinks and the start and end edges through
                // VerticalLinks; each call passes margin 0.0f and the value 6.
                HorizontalLinks.link(it.top, parent.top, 0.0f, 6)
                VerticalLinks.link(it.start, parent.start, 0.0f, 6)
                VerticalLinks.link(it.end, parent.end, 0.0f, 6)
            }
            else -> {
                // Pins the block to the parent's start and top edges
                it as ConstraintBlock
                val parent = it.parent
                VerticalLinks.link(it.start, parent.start, 0.0f, 6)
                HorizontalLinks.link(it.top, parent.top, 0.0f, 6)
            }
        }
    }

    /**
     * Shared instances: any variant other than 0 or 1 behaves like pinTopStart.
     */
    companion object {
        val rowContent = LayoutBlockLambda(0)
        val pinTopAndSides = LayoutBlockLambda(1)
        val pinTopStart = LayoutBlockLambda(2)
    }
}
