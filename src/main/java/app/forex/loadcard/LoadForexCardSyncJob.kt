/*
 * Suspends while the view model creates a forex order after the currency choice settles.
 */
package app.forex.loadcard

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel

internal suspend fun LoadForexCardSyncJob(viewModel: LoadForexCardViewModel) {
    viewModel.createForexOrder()
}
