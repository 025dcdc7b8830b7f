/*
 * Collects the fragment's UI state, passing each value to an EventCollector created with 24. The
 * return type is Nothing because this collection never completes normally.
 */
package app.deleteapplication

import app.home.EventCollector
import com.calvitra.android.ui.deleteApplicaton.DeleteApplicationFragment

suspend fun DeleteApplicationEventCollector(fragment: DeleteApplicationFragment): Nothing {
    fragment.viewModel.uiState.collect(EventCollector(fragment, 24))
}
