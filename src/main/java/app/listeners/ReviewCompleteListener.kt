package app.listeners

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Launches Play's in-app review over [activity] once the review flow request succeeds; a failed
 * request shows nothing. [source] tells which prompt asked (1: the review helper).
 */
class ReviewCompleteListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity,
    val source: Int,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
