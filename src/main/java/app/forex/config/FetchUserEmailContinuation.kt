/*
 * Fetches a referral result from the view model's account manager and stores it as pendingEmail,
 * with null on failure. Then it writes that result's userId to calvitraPreference.
 */
package app.forex.config

import com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel

internal class FetchUserEmailContinuation(private val model: UpdateEmailViewModel) {

    suspend fun invoke() {
        model.pendingEmail = model.accountManager.fetchReferral().run { getOrNull() }
        val contentTitle = model.pendingEmail?.userId
        val calvitraPreference = model.calvitraPreference
        // With no fetched value or no userId, the stored id is cleared.
        if (contentTitle == null) {
            calvitraPreference.updateStringSetting(null)
            return
        }
        calvitraPreference.updateStringSetting(contentTitle)
    }
}
