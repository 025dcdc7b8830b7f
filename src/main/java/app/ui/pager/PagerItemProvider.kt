package app.ui.pager

import app.pose.PoseHolder

// Merged provider lambdas: depending on the variant, returns the list itself,
// its size or one of its elements.
class PagerItemProvider(
    private val items: List<Any>,
    private val variant: Int,
) : () -> Any {

    /**
     * Each branch casts, so the list must match the variant. Variants 2 to 4 need a PoseHolder at
     * index 0. Variant 5 needs an Int at index 2.
     */
    override fun invoke(): Any {
        return when (variant) {
            2, 3, 4 -> (items[0] as PoseHolder).value()
            5 -> items[2] as Int
            6, 7, 8, 9, 10 -> items
            else -> items.size
        }
    }
}
