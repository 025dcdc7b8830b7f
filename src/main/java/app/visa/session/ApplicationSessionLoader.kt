/*
 * Turns a loaded visa application into a progress marker or a success state, recording its id in
 * the view model, analytics and saved state before building the result; a separate helper bundles
 * three values into a Triple.
 */
package app.visa.session

import com.calvitra.android.application.host.VisaApplicationViewModel
import com.calvitra.android.domain.model.VisaApplication
import app.visa.flow.ProgressTypes
import app.visa.flow.VisaSuccessState
import app.chatsdk.ReqStatus

// The flag is part of the combined inputs but its value is not read.
internal suspend fun ApplicationSessionLoader(
    model: VisaApplicationViewModel,
    trigger: Boolean,
    application: VisaApplication?,
    reqStatus: ReqStatus
): Any {
    // A missing application yields Secondary; one without an id yields Primary.
    if (application == null) return ProgressTypes.Secondary
    val visaApplicationId = application.applicationId ?: return ProgressTypes.Primary
    model.analyticsTracker.logVisaNanoCapacity(visaApplicationId)
    model.visaApplicationId = visaApplicationId
    model.visaApplicationIdState.value = visaApplicationId
    model.savedStateHandle.store(visaApplicationId, "visa_application_id")
    // The session id is asserted non-null, so a null session throws here.
    val sessionId = model.userSession.sessionId()!!
    return VisaSuccessState(reqStatus.allReqs, sessionId, reqStatus.pendingReqs, visaApplicationId, application.visaRequirement?.disclaimer)
}

internal suspend fun TripleResultCollector(
    first: Any?,
    second: Any?,
    third: Any?
): Triple<Any?, Any?, Any?> {
    return Triple(first, second, third)
}
