/*
 * Sets isRefreshing to whether a credit history exists; a failed fetch leaves it unchanged.
 */
package app.home

import com.calvitra.android.ui.home.HomeViewModel

internal suspend fun HomeViewModel.paidApplicationsCheck() {
    profileRepository.fetchCreditsTransactions().getOrNull()?.let {
        isRefreshing.value = it.history.isNotEmpty()
    }
}
