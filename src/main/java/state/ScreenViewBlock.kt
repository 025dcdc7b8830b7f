package state

import app.analytics4.Analytics
import com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerViewModel
import kotlinx.coroutines.CoroutineScope

/** The launched block that logs [model]'s screen as viewed under [screenName], with [params] if any. */
fun ScreenViewBlock(model: PostCheckoutTrackerViewModel, screenName: String, params: Map<String, Any?>?): suspend CoroutineScope.() -> Unit = {
    Analytics.trackScreen(screenName, params)
}
