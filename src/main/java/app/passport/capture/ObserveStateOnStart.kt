/*
 * Forwards each UI state from the view model to the fragment's eventCollector, restarting
 * collection on each resume; the call suspends until the view lifecycle is destroyed.
 */
package app.passport.capture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calvitra.android.ui.visa_application.country_selection.destination.DestinationCountryFragment

internal suspend inline fun DestinationCountryFragment.ObserveStateOnStart() {
    // Collects the state only while the view is resumed
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.uiStateFlow.collect {
            eventCollector.collect(it)
        }
    }
}
