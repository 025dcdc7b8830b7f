/*
 * Suspends until the session's stored-text flow emits once, then discards that value.
 */
package app.home

import com.calvitra.android.ui.home.HomeViewModel
import kotlinx.coroutines.flow.first

internal suspend fun HomeViewModel.homeDataLoader() {
    sessionRepository.storedTextFlow().first()
}
