package navigation

import com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerFragment

/**
 * What a fragment does with the result a pushed screen leaves for it (kind 12: the tracker
 * refreshes, since refreshing is one of its view model's combined sources).
 */
class ResultHandler(private val fragment: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        when (kind) {
            12 -> (fragment as PostCheckoutTrackerFragment).viewModel.refreshing.value = true
        }
    }
}
