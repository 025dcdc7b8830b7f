package app.viewdoc

import androidx.fragment.app.Fragment
import com.calvitra.android.quameria.ui.viewDoc.ViewDocViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the save-result flow and hands each value to the screen's handler.
 */
suspend fun CollectBFlowJob(model: ViewDocViewModel, fragment: Fragment) {
    // collectLatest cancels an unfinished handler when a newer value arrives.
    model.actions.collectLatest { req -> MapLocation(fragment).invoke(req) }
}
