/*
 * Draws one pager page as a rounded card whose elevation animates toward 5dp on the current page
 * and 0dp on every other page, with SheetContentComposable filling the card. The class is the
 * pager's (PagerScope, Int) content function, so the pager calls invoke with each page index it
 * shows. pagerState supplies the current page and is also handed to the per-page graphics layer
 * block.
 */
package app.ui.pager

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.layer.PageLayerBlock
import app.ui6.Color2

// Page content for a horizontal pager: a card whose elevation animates
// depending on whether its page is the current one.
class PagerPageContent(
    private val pagerState: PagerState,
    private val padding: Float,
    private val items: List<Any>,
) : (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Only the page equal to pagerState.currentPage targets 5.dp: with currentPage 2, page 2
        // targets 5.dp while pages 1 and 3 target 0.dp, and a page change starts a new animation
        // toward the new target.
        val targetRadius = if (pagerState.currentPage == page) 5.dp else 0.dp
        val radius by animateDpAsState(
            targetValue = targetRadius,
            label = "radius_animation",
        )
        // The 4dp horizontal padding sits outside the fixed size taken from the padding field, and
        // the layer block is remembered per pagerState and page, so recompositions reuse one
        // instance.
        Card(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(padding.dp)
                .graphicsLayer(remember(pagerState, page) { PageLayerBlock(pagerState, page, 1) })
                .fillMaxSize()
                .padding(1.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color2.neutral),
            elevation = CardDefaults.cardElevation(defaultElevation = radius),
        ) {
            // Receives the whole items list plus the page index, so picking this page's data is
            // left to SheetContentComposable.
            SheetContentComposable(items, page)
        }
    }
}
