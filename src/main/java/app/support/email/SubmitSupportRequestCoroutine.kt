/*
 * Submits the form's values as a support ticket and, on success, sends analytics and updates
 * remote call-help settings. A failed result sets isError and returns before analytics, the remote
 * call or isSubmitted, so isSubmitted is set only after a successful ticket.
 */
package app.support.email

import analytics.AnalyticsTracker
import app.analytics4.Analytics
import com.calvitra.android.support.ui.email.SupportRequestViewModel

internal suspend fun SupportRequestViewModel.submitSupportRequest() {
    isLoading.value = true

    // Only the first application is used; an empty list leaves applicationId and the country
    // params null.
    val application = applications.firstOrNull()

    // Precondition: each of the four form fields holds a non-null value of the type it is cast to.
    val result = ticketRepository.createTicket(
        applicationId = application?.applicationId,
        email = email.value.value!! as String,
        subject = subject.value.value!! as String,
        message = description.value.value!! as String,
        queryType = queryType.value.value!! as QueryType,
    )
    isLoading.value = false
    if (result.isFailure) {
        isError.value = true
        return
    }
    val ticketId = result.getOrNull()

    // Fire-and-forget analytics for the submission.
    val user = auth.currentUser
    val eventParams = mapOf<String, Any?>(
        "user_id" to user?.uid,
        "application_id" to application?.applicationId,
        "destination_country" to application?.destinationCountry?.alpha2Code,
        "residence_country" to application?.originCountry?.alpha2Code,
        "citizenship_country" to citizenshipCountry?.alpha2Code,
        "ticket_id" to ticketId,
    ).withoutNullValues()
    AnalyticsTracker.instance?.let { tracker ->
        val params = tracker.buildParams(eventParams)

        Analytics.track("ticket_creation_submitted", params)
        tracker.logEvent("ticket_creation_submitted", params)
    }

    val applicationIds = applications.mapNotNull { it?.applicationId }
    remote.setShowCallHelpOption(applicationIds)
    isSubmitted.value = true
}
