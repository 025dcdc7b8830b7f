/*
 * Collects UI state only while the fragment's view is resumed. The collection is cancelled below
 * RESUMED and restarted on each resume.
 */
package app.visa

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryFragment

internal suspend fun citizenshipStartCollector(fragment: CitizenshipCountryFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        citizenshipStateCollector(fragment)
    }
}
