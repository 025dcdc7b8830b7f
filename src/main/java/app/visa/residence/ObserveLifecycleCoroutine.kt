package app.visa.residence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home.EventCollector
import com.calvitra.android.ui.visa_application.country_selection.residence.ResidenceCountryViewModel

/** Collects the residence view model's UI state while the fragment's view is resumed. **/
internal suspend fun ObserveLifecycleCoroutine(fragment: com.calvitra.android.ui.visa_application.country_selection.residence.ResidenceCountryFragment) {
    // Collection stops when the view drops below RESUMED and restarts on resume, so a paused view
    // gets no state.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        (fragment.viewModelDelegate.value as ResidenceCountryViewModel)
            .uiState
            .collect(EventCollector(fragment, 6))
    }
}
