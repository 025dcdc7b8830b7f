/*
 * Passes each uiState emission to an EventCollector for this fragment with code 3, and suspends
 * while collecting.
 */
package app.visa

import app.home.EventCollector
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryFragment

internal suspend fun citizenshipStateCollector(fragment: CitizenshipCountryFragment) {
    fragment.viewModel.uiState.collect(EventCollector(fragment, 3))
}
