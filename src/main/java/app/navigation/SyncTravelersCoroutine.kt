/*
 * Fetches co-travelers for this application on the IO dispatcher, adding only the given id and
 * skipping the selected co-travelers.
 */
package app.navigation

import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddCoTravelerViewModel.syncTravelers(rawIds: String) = withContext(Dispatchers.IO) {
    travelerRepository.fetchCoTravelers(
        applicationId = applicationId,
        travelerIdsToAdd = setOf(rawIds),
        fetchSelectedCoTravelers = false
    )
}
