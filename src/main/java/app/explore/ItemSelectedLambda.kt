/*
 * Packs several one-argument callbacks into one class switched by kind. Kinds 0 to 6 ignore their
 * argument. Kinds 7, 8 and any higher value cast it to a ConstraintLayout ConstrainScope, throwing
 * ClassCastException for anything else, and link the item's edges to its parent, so they belong
 * only in constraint blocks.
 */
package app.explore

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ItemSelectedLambda(val kind: Int) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> return
            1 -> return
            2 -> return
            3 -> return
            4 -> return
            5 -> return
            6 -> return
            7 -> {
                // Linking top, start and end with no bottom anchors the item at the top and
                // centers it horizontally.
                val scope = item as ConstrainScope
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                return
            }
            8 -> {
                // Linking both top and bottom centers the item vertically, while start holds it at
                // the leading edge.
                val scope = item as ConstrainScope
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                return
            }
            else -> {
                val scope = item as ConstrainScope
                // The margins place the item 32.dp above the parent's bottom and 16.dp in from its
                // start.
                scope.bottom.linkTo(scope.parent.bottom, 32.dp)
                scope.start.linkTo(scope.parent.start, 16.dp)
                return
            }
        }
    }

    companion object {
        @JvmField
        val IgnoreFilter = ItemSelectedLambda(0)

        @JvmField
        val IgnoreCountry = ItemSelectedLambda(1)

        @JvmField
        val IgnoreSection = ItemSelectedLambda(2)

        @JvmField
        val IgnoreItem = ItemSelectedLambda(3)

        @JvmField
        val IgnoreReferralCountry = ItemSelectedLambda(4)

        @JvmField
        val IgnoreQuery = ItemSelectedLambda(5)

        @JvmField
        val IgnoreSearchResult = ItemSelectedLambda(6)

        @JvmField
        val LinkTopStartEnd = ItemSelectedLambda(7)

        @JvmField
        val LinkTopBottomStart = ItemSelectedLambda(8)

        @JvmField
        val LinkBottomStart = ItemSelectedLambda(9)
    }
}
