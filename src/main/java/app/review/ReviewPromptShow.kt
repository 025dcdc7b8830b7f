package app.review

import analytics.AnalyticsTracker2
import androidx.fragment.app.FragmentActivity

/** Shows the review priming sheet for [trigger] while the activity is resumed. */
suspend fun showReviewPrompt(activity: FragmentActivity, trigger: ReviewPromptTrigger) =
    ReviewPromptPresenter(activity, trigger).run()

/** The event properties with the tracker's common ones added. */
fun AnalyticsTracker2.buildEventData(data: Map<String, Any?>): java.util.LinkedHashMap<*, *> = buildParams(data)
