/*
 * Sends one war-zone analytics event. It copies the given properties and adds the view model's
 * user, application and employee details. The event is then captured on the view model's PostHog
 * tracker and, when an AnalyticsTracker2 instance exists, sent again through Analytics.track and
 * logEvent.
 */
package app.game

import analytics.AnalyticsTracker2
import app.analytics4.Analytics
import com.calvitra.android.visaStatus.warRoom.warZone.WarZoneViewModel

class TrackEventJob(
    private val properties: Map<String, Any?>,
    private val viewModel: WarZoneViewModel,
    private val event: String
) {

    suspend operator fun invoke() {
        // Copying leaves the caller's map untouched. The three added keys overwrite any same-named
        // entries.
        val params = properties.toMutableMap()
        val postHogTracker = viewModel.postHogTracker
        val userId = viewModel.userId
        params["user_id"] = userId
        val applicationId = viewModel.applicationId
        params["application_id"] = applicationId
        val employeeName = viewModel.warZoneEmployee.name
        params["employee_name"] = employeeName
        postHogTracker.capture(event, params)
        AnalyticsTracker2.getInstance()?.let {
            val trackEventName = event
            val analyticsParams = it.buildParams(params)
            Analytics.track(trackEventName, analyticsParams as Map<String, Any?>)
            it.logEvent(trackEventName, analyticsParams)
        }
    }
}
