/*
 * Renders one of three composables chosen by option, forwarding the modifier and two integers
 * whose roles change per branch.
 */
package app.visa2

import app.predicate.*
import androidx.compose.runtime.Composable
import app.compose.util.ScreenUtils
import app.contacts.search.UsageCounter
import app.docs.CardFormScreen
import app.predicate.Modifier2

class VisaSectionContent(
    private val modifier: Modifier2,
    private val arg: Int,
    private val arg2: Int,
    private val option: Int,
) {

    @Composable
    operator fun invoke() = when (option) {
        0 -> ScreenUtils.VisaReadySection(modifier, isProcessing = arg, usageHistoryCount = arg2)
        1 -> UsageCounter(modifier, arg, usageHistoryCount = arg2)
        else -> CardFormScreen.showDimensionsLabel(modifier, arg, isProcessing = arg2)
    }
}
