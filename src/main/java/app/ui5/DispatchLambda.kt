/*
 * Calls one of eight composables chosen by id, each with the same modifier and flag; ids 0 to 6
 * pick fixed targets and every other id falls back to showProgress.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jb.UiHelpers.Companion.AnimatedPairVisibility
import app.compose.util2.showProgress
import app.visa.ui.DocumentVerificationCard
import app.visa.ui.TrackingStep
import app.credits.balance.StatusBadge

class DispatchLambda(
    val arg3: Int,
    val arg4: Int,
    val id: Int,
    val arg1: Modifier,
    val arg2: Boolean
) {
    @Composable
    operator fun invoke() {
        // Negative ids and ids above 6 both end in the else branch.
        when(id) {
            0 -> checklistColumn(arg1, arg2)
            1 -> qualityChecksScreen(arg1, arg2)
            2 -> checklistHeader(arg1, arg2)
            3 -> StatusBadge(arg1, arg2)
            4 -> AnimatedPairVisibility(arg1, arg2)
            5 -> DocumentVerificationCard(arg1, arg2)
            6 -> TrackingStep(arg1, arg2)
            else -> showProgress(arg1, arg2)
        }
    }
}
