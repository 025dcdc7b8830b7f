/*
 * Records the adding screen view, then passes each id emitted on refreshEvents to onAdded.
 */
package app.navigation

import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddCoTravelerViewModel.collectAdded(onAdded: (id: String) -> Unit) {
    postHogTracker.trackScreen("CoTravellerAdding")
    refreshEvents.collectLatest { onAdded(it) }
}
