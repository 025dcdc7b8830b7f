/*
 * Checks whether an email is available through the view model's appConfig. isVerified stays true
 * only while that check and its follow-up work run. On success it sends identity analytics when a
 * user id exists, logs the signup event and emits true on eventChannel. On failure it sets
 * hasError instead.
 */
package app.forex.config

import com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel
import analytics.AnalyticsTracker
import Dk.StringUtils
import analytics.UserAnalytics

internal class SubmitEmailContinuation(
    private val viewModel: UpdateEmailViewModel,
    private val email: String
) {

    suspend operator fun invoke() {
        viewModel.isVerified.value = true
        val result = viewModel.appConfig.checkEmailAvailability(email)
        if (result.isSuccess) {
            val contentTitle = viewModel.userStore.currentUserId()
            val postHogTracker = viewModel.postHogTracker
            // Identity analytics and Facebook user data need a known user id. The signup event and
            // the emit below run even when there is none.
            if (contentTitle != null) {
                val map = mapOf("name" to email, "email" to email)
                UserAnalytics.sendTrackingEvent(contentTitle, map)
                // A blank email, such as "" or spaces only, reaches the Facebook logger as null
                // rather than as that text.
                val emailOrNull = if (StringUtils.isBlank(email)) null else email
                viewModel.facebookLogger.setUserData(email = emailOrNull)
            }
            postHogTracker.logEventToSegment("b2c_signup_email_entered")
            viewModel.eventChannel.emit(true)
        } else {
            viewModel.hasError.value = true
        }
        viewModel.isVerified.value = false
    }
}
