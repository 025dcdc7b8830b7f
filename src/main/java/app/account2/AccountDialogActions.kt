package app.account2

import androidx.lifecycle.lifecycleScope
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch

/**
 * Click handlers selected by variant: 0 closes, 1 resets the user id, 2 and 3 confirm or cancel
 * the lock, and any other value signs out.
 */
internal class AccountDialogActions(
    private val dialog: SettingsBottomSheet,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> dialog.dismiss()
            1 -> {
                // The clear is launched, and the restart and dismiss wait for it to finish.
                val clearJob = dialog.lifecycleScope.launch(block = ClearLocalDataCoroutine(dialog))
                dialog.lifecycleScope.launch {
                    clearJob.join()
                    dialog.restartActivity()
                    dialog.dismiss()
                }
            }
            2 -> {
                // With no host, only the dismiss runs.
                dialog.host?.onConfirm()
                dialog.dismiss()
            }
            3 -> {
                dialog.host?.onCancel()
                dialog.dismiss()
            }
            else -> {
                // Sign out: clear the user from all trackers and from Firebase
                val clearJob = dialog.lifecycleScope.launch(block = ClearLocalDataCoroutine(dialog))
                FirebaseAnalytics.getInstance(dialog.requireContext()).setUserId("")
                AppEventsLogger.clearUserID()
                AppEventsLogger.clearUserData()
                dialog.sessionStore.reset()
                dialog.auth.signOut()
                dialog.lifecycleScope.launch {
                    clearJob.join()
                    dialog.restartActivity()
                    dialog.dismiss()
                }
            }
        }
    }
}
