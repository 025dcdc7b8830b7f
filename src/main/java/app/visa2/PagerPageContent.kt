/*
 * Renders a pager page as a VisaReadySection, passing the page index as isProcessing and the
 * constructor index as usageHistoryCount.
 */
package app.visa2

import androidx.compose.runtime.Composable
import app.compose.util.ScreenUtils
import androidx.compose.foundation.pager.PagerScope

class PagerPageContent(
    private val index: Int
) {
    @Composable
    operator fun PagerScope.invoke(pageIndex: Int) {
        ScreenUtils.VisaReadySection(isProcessing = pageIndex, usageHistoryCount = index)
    }
}
