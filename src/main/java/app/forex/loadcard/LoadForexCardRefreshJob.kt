/*
 * Suspends while the view model creates a forex order after the entered amount settles.
 */
package app.forex.loadcard

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel

internal suspend fun LoadForexCardRefreshJob(viewModel: LoadForexCardViewModel) {
    viewModel.createForexOrder()
}
