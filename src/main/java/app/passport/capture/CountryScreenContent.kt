/*
 * Renders the destination country screen in a Surface, collecting the view model's state flow so
 * each emission recomposes the content; events go to the view model, contact clicks to the
 * fragment.
 */
package app.passport.capture

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.calvitra.android.ui.visa_application.country_selection.destination.DestinationCountryFragment
import components.DestinationCountryContent

@Composable
internal fun DestinationCountryFragment.CountryScreenContent() {
    Surface {
        DestinationCountryContent(
            state = viewModel.uiStateFlow.collectAsState().value,
            onEvent = viewModel::handleEvent,
            onContactClick = ::onContactClick,
        )
    }
}
