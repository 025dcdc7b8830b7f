/*
 * Renders one of two visa application composables for an ApplStatus and modifier fixed at
 * construction, with the integer tag choosing which one.
 */
package app.explore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ApplStatusComposableLambda(
    private val modifier: Modifier,
    private val applStatus: ApplStatus,
    private val tag: Int,
) {
    @Composable
    operator fun invoke() {
        // Only tag 0 draws the card body; every other tag value, negative ones included, falls
        // through to the on-time label.
        when (tag) {
            0 -> VisaApplicationComposables.ApplicationCardBody(modifier, applStatus)
            else -> VisaApplicationComposables.OnTimeLabel(modifier, applStatus)
        }
    }
}
