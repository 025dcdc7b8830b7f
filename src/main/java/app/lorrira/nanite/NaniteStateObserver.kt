/*
 * Collects the fragment view model's state flow through an EventCollector built from the fragment
 * and the code 19.
 */
package app.lorrira.nanite

import app.home.EventCollector
import com.calvitra.android.lorrira.nanite.NaniteWebViewFragment

class NaniteStateObserver(
    private val fragment: NaniteWebViewFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(
            EventCollector(fragment, 19),
        )
    }
}
