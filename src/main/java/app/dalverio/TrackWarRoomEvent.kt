/*
 * Sends one named event whose properties are the given map plus user, traveler and application
 * ids. It goes first to the view model's tracker. When AnalyticsTracker2 yields an instance,
 * params built from it go to both Analytics and that instance.
 */
package app.dalverio

import analytics.AnalyticsTracker2
import app.analytics4.Analytics
import com.calvitra.android.visaStatus.warRoom.VisaWarRoomViewModel

class TrackWarRoomEvent(
    private val analyticsProps: Map<String, String>,
    private val userId: String,
    private val travelerId: String,
    private val applicationId: String,
    private val viewModel: VisaWarRoomViewModel,
    private val eventName: String
) {
    suspend operator fun invoke() {
        // The copy leaves the caller's map untouched; the three id keys overwrite any entries with
        // the same names.
        val props = analyticsProps.toMutableMap()
        props["user_id"] = userId
        props["traveler_id"] = travelerId
        props["application_id"] = applicationId
        viewModel.analyticsTracker.track(eventName, props)
        AnalyticsTracker2.getInstance()?.let { tracker ->
            val params = tracker.buildParams(props)
            Analytics.track(eventName, params)
            tracker.logEvent(eventName, params)
        }
    }
}
