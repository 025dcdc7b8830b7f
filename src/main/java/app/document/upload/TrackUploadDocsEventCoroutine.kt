/*
 * Sends an "UploadDocs" event through the shared Analytics instance. It carries the same seven
 * properties as the generic document event: both ids, the traveller name, both country names, the
 * current visa status and whether the application's packet is non-empty.
 */
package app.document.upload

import analytics.Analytics
import com.calvitra.android.domain.model.TravelApplication
import com.calvitra.android.ui.document.addUpdateDocument.AddUpdateDocumentViewModel
import entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import resources.Success

/**
 * first() suspends until the user flow emits once. If the application lookup is not a Success,
 * both country names and the status stay empty and visa_delivered is false, but the event is still
 * logged.
 */
fun trackUploadDocsEvent(viewModel: AddUpdateDocumentViewModel): suspend CoroutineScope.() -> Unit = {
    val travelApplication = (viewModel.forexApplicationRepository
            .getApplication(viewModel.applicationId) as? Success<*>)
            ?.data as TravelApplication?

    val user = (viewModel.repository.user().first() as? Success<*>)?.data as User?

    val travellerName = user?.fullName.orEmpty()
    val destinationCountry = travelApplication?.destinationCountry?.name.orEmpty()
    val residenceCountry = travelApplication?.originCountry?.name.orEmpty()

    val visaStatus = travelApplication?.trackers?.firstOrNull { !it.isComplete }
        ?: travelApplication?.trackers?.lastOrNull()
    val visaCurrentStatus = visaStatus?.title.orEmpty()

    val visaDelivered = !travelApplication?.packet.isNullOrEmpty()

    val eventProperties = mapOf(
        "application_id" to viewModel.applicationId,
        "user_id" to viewModel.auth.currentUserId!!,
        "traveller_name" to travellerName,
        "destination_country" to destinationCountry,
        "residence_country" to residenceCountry,
        "visa_current_status" to visaCurrentStatus,
        "visa_delivered" to visaDelivered
    )

    Analytics.instance.logEvent("UploadDocs", eventProperties)
}
