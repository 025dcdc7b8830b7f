package app.forex.config

import app.chatsdk.RefererInfo
import com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel

class EmailUpdatedCollector (
    private val emailViewModel: UpdateEmailViewModel,
    private val onEmailUpdated: (RefererInfo) -> Unit,
    private val onGetSupport: () -> Unit,
) {
    /** On an update, passes the pending email on, or falls back to support when there is none. */
    suspend fun collect(emailUpdated :Boolean) {
        // False events are ignored.
        if (emailUpdated) {
            val email = emailViewModel.pendingEmail
            // Without a pending email the user is sent to support, because there is nothing to
            // pass on.
            if (email != null) {
                onEmailUpdated(email)
            } else {
                onGetSupport()
            }
        }
    }
}
