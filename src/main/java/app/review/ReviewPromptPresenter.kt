/*
 * Opens the review priming bottom sheet for a trigger, but only while the activity is at least
 * resumed; in any other lifecycle state the call does nothing.
 */
package app.review

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ui.adapters.ReviewPrimingSheetFragment

/**
 * Shows the review priming bottom sheet if the activity is resumed.
 */
class ReviewPromptPresenter(
    private val activity: FragmentActivity,
    private val trigger: ReviewPromptTrigger,
) {
    suspend fun run() {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val trigger = trigger
            ReviewPrimingSheetFragment().apply {
                arguments = Bundle().apply {
                    // The trigger goes into the arguments as its enum name string under the
                    // trigger_type key.
                    putString("trigger_type", trigger.name)
                }
            }.show(activity.supportFragmentManager, "review_prompt_bottom_sheet")
        }
    }
}
