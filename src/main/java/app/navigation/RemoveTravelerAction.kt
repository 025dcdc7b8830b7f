/*
 * Removes a traveler on the IO dispatcher and sends the ids of the selected travelers that remain,
 * then tracks the removal.
 */
package app.navigation

import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddCoTravelerViewModel.removeTraveler(travelerIdToRemove: String) {
    val existingCoTravelerIds = (uiState.value as AddCoTravelerUiState).selectedTravelers.mapNotNull { it.id }
    // Example: removing b from the selected ids a, b, c sends {a, c}; the set also collapses any
    // duplicate ids.
    val remainingIds = existingCoTravelerIds.filter { id -> id != travelerIdToRemove }.toSet()
    withContext(Dispatchers.IO) {
        travelerRepository.removeTraveler(
            applicationId = applicationId,
            travelerId = travelerIdToRemove,
            coTravelerIds = remainingIds
        )
    }
    postHogTracker.track("b2c_co_traveler_removed")
}
