/*
 * Stores the main traveler's country, or null when no main traveler is returned.
 */
package app.navigation

import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel

private suspend fun AddCoTravelerViewModel.loadMainTraveler() {
    mainTravelerCountry.value = travelerStore.fetchMain().getOrNull()?.country
}
