package app.viewdoc

import androidx.fragment.app.Fragment
import com.calvitra.android.quameria.ui.viewDoc.ViewDocViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the save-in-progress flow and hands each value to the screen's handler.
 */
suspend fun CollectAFlowJob(model: ViewDocViewModel, fragment: Fragment) {
    // A newer value cancels the previous handler; each value gets a fresh handler.
    model.events.collectLatest { viewEffect -> SaveProgressHandler(fragment).invoke(viewEffect) }
}
