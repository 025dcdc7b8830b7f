/*
 * Builds the residence country screen's Compose content for the fragment, reading the view model
 * from the fragment's delegate each time.
 */
package app.visa.residence

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screens.StatefulEventScreen
import com.calvitra.android.ui.visa_application.country_selection.residence.ResidenceCountryFragment
import com.calvitra.android.ui.visa_application.country_selection.residence.ResidenceCountryViewModel

/** Residence country screen, fed by the view model's state and forwarding its events. **/
@Composable
fun ResidenceCountryLambda(fragment: ResidenceCountryFragment) {
    Surface {
        // collectAsState subscribes while this composable stays in composition, and each new state
        // recomposes the screen.
        val state by (fragment.viewModelDelegate.value as ResidenceCountryViewModel)
            .uiState
            .collectAsState()
        StatefulEventScreen(
            state = state,
            onEvent = (fragment.viewModelDelegate.value as ResidenceCountryViewModel)::handleEvent,
        )
    }
}
