/*
 * Jumps the pager, without animation, to the target tab's index in tabs; if the tab is not in the
 * list, nothing happens.
 */
package app.ui.travel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@ExperimentalFoundationApi
suspend fun pagerScrollCoroutine(tabs: List<VisaStatusTab>, pagerState: PagerState, targetTab: VisaStatusTab) {
    val positionOfTab = tabs.indexOf(targetTab)
    if (positionOfTab > -1) {
        pagerState.scrollToPage(positionOfTab)
    }
}
