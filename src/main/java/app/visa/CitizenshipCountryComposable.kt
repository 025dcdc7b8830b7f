/*
 * Builds the Compose UI for citizenship country selection. It collects the view model's uiState so
 * that each new state recomposes the screen, and it sends screen events to handleEvent. The
 * surface variant wraps it in a Material Surface.
 */
package app.visa

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.visa.CitizenshipCountryScreen
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryFragment

@Composable
internal fun CitizenshipCountryComposable(fragment: CitizenshipCountryFragment) {
    val state: CitizenshipCountryState by fragment.viewModel.uiState.collectAsState()

    CitizenshipCountryScreen(state, fragment.viewModel::handleEvent)
}

@Composable
internal fun CitizenshipCountrySurface(fragment: CitizenshipCountryFragment) {
    Surface {
        CitizenshipCountryComposable(fragment)
    }
}
