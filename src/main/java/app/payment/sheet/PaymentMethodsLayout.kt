/*
 * Lays out payment methods in a horizontal LazyRow and sizes every item from the box's measured
 * maximum width. If all items fit at 90dp or wider, they share the row equally. Otherwise the
 * width is chosen so that part of the next item peeks into view. The width, start position and
 * callbacks go to PaymentMethodItems, which builds the row content.
 */
package app.payment.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import selection.SelectionHandler

/**
 * remember is keyed on width and item count, so the sizing reruns only when the box resizes or the
 * number of options changes.
 */
fun PaymentMethodsLayout(
    paymentOptionViewStates: List<*>,
    listState: LazyListState,
    onFitToScreen: Boolean,
    initialIndex: Int,
    initialOffset: Int,
    onSelected: SelectionHandler,
    processing: (Boolean) -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val width = maxWidth
    val itemCount = paymentOptionViewStates.size
    val itemWidth = remember(width, itemCount) {
        val availableWidth = width - PaymentMethodsHorizontalPadding * 2
        val minItemWidth = 90.dp
        // There is one fewer gap than there are items.
        val totalSpacing = PaymentMethodsItemSpacing * (itemCount - 1)
        // Example: with 300dp available, 8dp spacing and 3 items, 270 + 16 = 286 fits, so each
        // item gets (300 − 16) / 3 ≈ 94.7dp. With 4 items, 360 + 24 = 384 overflows. Each peek
        // then allows one full item, giving widths of about 127, 121.7 and 116.8dp, and the
        // smallest, 116.8dp, is used.
        if (minItemWidth * itemCount + totalSpacing <= availableWidth) {
            (availableWidth - totalSpacing) / itemCount
        } else {
            // Narrowest width that still leaves a part of one more item visible
            listOf(0.3f, 0.4f, 0.5f).minOf { peek ->
                val visibleCount = ((availableWidth - minItemWidth - minItemWidth * peek) /
                    (minItemWidth + PaymentMethodsItemSpacing)).toInt()
                (availableWidth - PaymentMethodsItemSpacing * visibleCount) / (visibleCount + 1 + peek)
            }
        }
    }

    LazyRow(
        modifier = Modifier.testTag("PaymentMethodsUITestTag"),
        state = listState,
        contentPadding = PaddingValues(horizontal = PaymentMethodsHorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(PaymentMethodsItemSpacing),
        userScrollEnabled = onFitToScreen,
        content = PaymentMethodItems(
            paymentOptionViewStates,
            initialOffset,
            itemWidth,
            onSelected,
            onFitToScreen,
            initialIndex,
            processing
        )
    )
}
