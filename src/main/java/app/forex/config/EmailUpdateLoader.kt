/*
 * Suspends while collecting the view model's event channel and hands each event to a single
 * EmailUpdatedCollector created before collection starts.
 */
package app.forex.config

import app.chatsdk.RefererInfo
import com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel
import kotlinx.coroutines.flow.collectLatest

class EmailUpdateLoader(
    private val emailViewModel: UpdateEmailViewModel,
    private val onEmailUpdated: (RefererInfo) -> Unit,
    private val onGetSupport: () -> Unit,
) {

    /** Collects the view model's update events and handles each one. */
    suspend fun load() {
        val collector = EmailUpdatedCollector(emailViewModel, onEmailUpdated, onGetSupport)

        // With collectLatest, a handler that is still running when a newer event arrives is
        // cancelled.
        emailViewModel.eventChannel.collectLatest { emailUpdated ->
            collector.collect(emailUpdated)
        }
    }
}
