/*
 * Sends a callback ticket for the view model's topic, with the loading flag raised around the
 * request. On success it tracks an event with user, application and country details and marks the
 * ticket as submitted. On any other result it emits a failure signal instead.
 */
package app.callback

import analytics.AnalyticsTracker2
import app.analytics4.Analytics
import app.checkout.models.AppUtils
import app.checkout.models.SuccessResult
import com.calvitra.android.domain.model.Application
import com.calvitra.android.support.ui.callback.CallbackRequestViewModel

class SubmitCallbackTicket(
    val model: CallbackRequestViewModel,
    val ticketId: String?,
) {

    suspend fun submit() {
        model.loading.j(true)
        when (model.ticketRepository.sendTicketMessage(model.ticketTopic, ticketId)) {
            is SuccessResult -> {
                val application: Application? = model.application
                val parameters: Map<String, String?> = mapOf(
                    "user_id" to model.userStore.userId(),
                    "application_id" to application?.applicationId,
                    "destination_country" to application?.destinationCountry?.alpha2Code,
                    "residence_country" to application?.originCountry?.alpha2Code,
                    "citizenship_country" to model.citizenshipCountry?.alpha2Code,
                    "email" to model.userStore.email(),
                    "phone" to model.userStore.phone(),
                )
                val properties = AppUtils.withoutNullValues(parameters)
                val analytics = Analytics.instance
                // When there is no analytics instance, tracking is skipped, but the ticket still
                // counts as submitted.
                if (analytics != null) {
                    val eventProperties = analytics.withDefaults(properties)
                    AnalyticsTracker2.track("callback_ticket_submitted", eventProperties)
                    analytics.logEvent("callback_ticket_submitted", eventProperties)
                }
                model.ticketSubmitted.j(true)
            }

            else -> model.submitFailed.emit(true)
        }
        // Reached after either branch. An exception thrown above means this line never runs.
        model.loading.j(false)
    }
}
