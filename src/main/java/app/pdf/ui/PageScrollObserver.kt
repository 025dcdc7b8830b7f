/*
 * Layout observer that pushes a label back inside its container, taking the label's packed size as
 * input. When the label's lower 32-bit size plus startInset passes viewportSize, xOffsetState gets
 * half that size. When the upper 32-bit size plus pageSpacing passes limit, yOffsetState gets the
 * overflow minus half the size. Either state is written only when its case fires, so it keeps any
 * earlier value otherwise.
 */
package app.pdf.ui

import app.core.FormState
import app.ui.compose4.ItemInfo
import app.core.setValue
import app.ui.compose4.size

class PageScrollObserver(
    private val startInset: Float,
    private val viewportSize: Float,
    private val pageSpacing: Float,
    private val limit: Float,
    private val maxSpan: Float,
    private val xOffsetState: FormState,
    private val yOffsetState: FormState,
) : (ItemInfo) -> Unit {
    override fun invoke(item: ItemInfo) {
        // size is packed: width in the upper 32 bits, height in the lower 32 bits
        val height = (item.size and 0xffffffffL).toInt().toFloat()
        val isOverflowLeft = startInset + height > viewportSize
        if (isOverflowLeft) {
            val half = (item.size and 0xffffffffL).toInt() / 2
            xOffsetState.setValue(half)
        }
        val width = (item.size shr 32).toInt()
        val ySpacing = width + pageSpacing
        // Example: width 100, pageSpacing 980, limit 1000 gives ySpacing 1080 and yBottom
        // 1080-1000-50 = 30. Width 300 with pageSpacing 800 gives 1100-1000-150 = -50, which falls
        // to no update.
        val yBottom = if (ySpacing >= limit) (ySpacing - limit - width / 2).toInt() else 0
        val isOverflowBottom = yBottom > 0
        // A positive shift is applied only if it is at most pageSpacing, or if maxSpan itself is
        // at most pageSpacing.
        if (isOverflowBottom && (yBottom <= pageSpacing || maxSpan <= pageSpacing)) {
            yOffsetState.setValue(yBottom)
        }
    }
}
