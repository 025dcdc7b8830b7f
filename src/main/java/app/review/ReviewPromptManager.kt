/*
 * Decides whether to show an in-app review prompt for a trigger, and keeps the stored review
 * record up to date. On construction it loads the record on an IO coroutine. maybeRequestReview
 * reads that in-memory copy through a chain of early-return gates. If every gate passes, it saves
 * the new prompt time and source, shows the prompt on the activity's scope and logs an analytics
 * event. updateReviewInfo merges partial records into the copy under a mutex once the load has
 * finished, and onTrigger uses it to record how a visa prompt ended. startTracking and
 * schedulePrompt run checks at once, after a delay, or through a lifecycle observer, keeping one
 * pending job per trigger.
 */
package app.review

import app.analytics4.Analytics as EventLogger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import analytics.PostHogTracker
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.d_2

import analytics.AnalyticsTracker2
import analytics.MetaDataHolder

import app.userdata.UserDataRepository

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

import timber.log.Timber as Logger

import app.review2.ReviewRequestInfo

import app.startup.LifecycleDispatcher

class ReviewPromptManager(
    val reviewRepository: UserDataRepository,
    private val userRepository: MetaDataHolder
) {

    /**
     * Only set for VIEW_VISA_SECONDARY, so isInitialized must be checked before it is read.
     */
    private lateinit var userActiveTracker: LifecycleDispatcher
    /**
     * Stays null until the initial load finishes, and a null record passes every gate in
     * maybeRequestReview.
     */
    var reviewInfo: ReviewRequestInfo? = null
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Each new start for a trigger cancels and replaces the previous job, so a trigger never has
     * two pending checks.
     */
    private val jobsByTrigger = mutableMapOf<ReviewPromptTrigger, Job>()
    /** The pending check of each trigger, for a screen to cancel when it is left. */
    val promptJobs: MutableMap<ReviewPromptTrigger, Job> get() = jobsByTrigger
    val json = Json { ignoreUnknownKeys = true }
    private val reviewInfoLock = Mutex()
    /**
     * Awaited by updateReviewInfo so that a merge never runs before the loaded record has been
     * assigned.
     */
    private val loadJob: Job

    init {
        loadJob = scope.launch(Dispatchers.IO) {
            reviewInfo = reviewRepository.getReviewInfo()
        }
    }

    /**
     * Same as maybeRequestReview.
     */
    fun requestReviewPrompt(activity: FragmentActivity, trigger: ReviewPromptTrigger) = maybeRequestReview(activity, trigger)

    fun maybeRequestReview(activity: FragmentActivity, trigger: ReviewPromptTrigger) {
        val isReviewProvided = reviewInfo?.isReviewProvided == true
        Logger.d("ReviewPromptCheck [${trigger.name}] -> isReviewProvided $isReviewProvided")
        if (isReviewProvided) return

        // A non-null session id in the metadata blocks the prompt for any trigger.
        val isUserInFunnel = userRepository.metaData.sessionId != null
        Logger.d("ReviewPromptCheck [${trigger.name}] -> isUserInFunnel $isUserInFunnel")
        if (isUserInFunnel) return

        // onTrigger writes 2 after a skip and 3 after a review, and either one blocks a repeat
        // primary prompt.
        val isViewVisaPrimaryButWasSkippedOrProvided =
            trigger == ReviewPromptTrigger.VIEW_VISA_PRIMARY &&
                    (
                            (reviewInfo?.viewVisaPrimaryPromptState ?: 0) == 2 ||
                                    (reviewInfo?.viewVisaPrimaryPromptState ?: 0) == 3
                            )
        Logger.d("ReviewPromptCheck [${trigger.name}] -> isViewVisaPrimaryButWasSkippedOrProvided $isViewVisaPrimaryButWasSkippedOrProvided")

        if (isViewVisaPrimaryButWasSkippedOrProvided) return

        // The secondary prompt is allowed only after onTrigger has recorded 2 or 3 for the primary
        // prompt.
        val isSecondaryButPrimaryNotPrompted =
            trigger == ReviewPromptTrigger.VIEW_VISA_SECONDARY &&
                    (
                            (reviewInfo?.viewVisaPrimaryPromptState ?: 0) == 0 ||
                                    (reviewInfo?.viewVisaPrimaryPromptState ?: 0) == 1
                            )
        Logger.d("isSecondaryButPrimaryNotPrompted [${trigger.name}] -> isSecondaryButPrimaryNotPrompted $isSecondaryButPrimaryNotPrompted")

        if (isSecondaryButPrimaryNotPrompted) return

        // For example, a review left six days ago plus 7 days is still one day ahead of now, so
        // the check returns.
        val isLastReviewTimeWithin7Days =
            reviewInfo?.lastReviewTime?.plusDays(7)?.isAfter(LocalDateTime.now())
                ?: false

        Logger.d("ReviewPromptCheck [${trigger.name}] -> isLastReviewTimeWithin7Days $isLastReviewTimeWithin7Days")

        if (isLastReviewTimeWithin7Days) return

        // Without a previous prompt time the request is always due.
        val info = reviewInfo
        val reviewInfoDate = info?.lastPromptTime
        if (info != null && reviewInfoDate != null) {
            val lastPromptSource = info.lastPromptSource

            // This is the minimum gap in days before the next prompt. It is 2 after any earlier
            // source for PRIMARY, 1 when SECONDARY or APPLICATION_PAID follows SECONDARY, and 0
            // otherwise or when the source is unknown.
            val daysSinceLastReview = if (lastPromptSource == null) 0L else when (trigger) {
                ReviewPromptTrigger.VIEW_VISA_PRIMARY -> {
                    2
                }

                ReviewPromptTrigger.VIEW_VISA_SECONDARY -> {
                    when (lastPromptSource) {
                        ReviewPromptTrigger.VIEW_VISA_SECONDARY -> 1
                        else -> 0
                    }
                }

                ReviewPromptTrigger.APPLICATION_PAID -> {
                    when (lastPromptSource) {
                        ReviewPromptTrigger.VIEW_VISA_SECONDARY -> 1
                        else -> 0
                    }
                }

                else -> 0
            }.toLong()

            // For example, say SECONDARY last prompted 23 hours ago and SECONDARY fires again.
            // Adding one day gives a time 1 hour in the future, which is not before now, so
            // nothing is shown. With a gap of 0, any past prompt time counts as due.
            val isNextPromptDue =
                reviewInfoDate.plusDays(daysSinceLastReview).isBefore(LocalDateTime.now())
            Logger.d("ReviewPromptCheck [${trigger.name}] -> isNextPromptDue $isNextPromptDue $daysSinceLastReview")

            if (!isNextPromptDue) return
        }

        // The save runs on IO and is not awaited, so the prompt below does not wait for it.
        scope.launch(Dispatchers.IO) {
            updateReviewInfo(
                ReviewRequestInfo(
                    lastPromptTime = LocalDateTime.now(),
                    lastPromptSource = trigger
                )
            )
        }
        // Because it runs on the activity's lifecycleScope, the prompt coroutine is cancelled if
        // the activity is destroyed.
        activity.lifecycleScope.launch {
            showReviewPrompt(activity, trigger)
        }
        val requestData = mapOf("requestLocation" to d_2.i0(trigger))
        // If no tracker instance exists, the event is skipped entirely. Otherwise the same name
        // and params go to both loggers.
        AnalyticsTracker2.instance?.let { tracker ->
            val eventData = tracker.buildParams(requestData)
            EventLogger.track("app_review_requested", eventData as Map<String, Any?>)
            tracker.logEvent("app_review_requested", eventData)
        }
    }

    suspend fun updateReviewInfo(info: ReviewRequestInfo) {
        loadJob.join()
        reviewInfoLock.withLock {
        // The repository receives the partial info as passed in, not the merged record built
        // below.
        reviewRepository.saveReviewInfo(info, false)
        // Non-null fields in info win over the current record. For prompt states, 0 counts as
        // unset. For example, info holding only primary state 2 keeps every other field from the
        // current record.
        val newInfo = ReviewRequestInfo(
            isReviewProvided = info.isReviewProvided ?: reviewInfo?.isReviewProvided,
            lastPromptTime = info.lastPromptTime ?: reviewInfo?.lastPromptTime,
            lastPromptSource = info.lastPromptSource ?: reviewInfo?.lastPromptSource,
            lastReviewTime = info.lastReviewTime ?: reviewInfo?.lastReviewTime,
            lastPaidApplicationId = info.lastPaidApplicationId ?: reviewInfo?.lastPaidApplicationId,
            viewVisaPrimaryPromptState = if (info.viewVisaPrimaryPromptState != 0) info.viewVisaPrimaryPromptState else reviewInfo?.viewVisaPrimaryPromptState ?: 0,
            viewVisaSecondaryPromptState = if (info.viewVisaSecondaryPromptState != 0) info.viewVisaSecondaryPromptState else reviewInfo?.viewVisaSecondaryPromptState ?: 0
        )
        reviewInfo = newInfo
        Logger.d("Updated Review Info -> $newInfo")
        }
    }

    /**
     * Records 3 when a review was given and 2 when it was skipped. Triggers other than the two
     * visa ones change nothing.
     */
    fun onTrigger(trigger: ReviewPromptTrigger, hasProvided: Boolean) {
        if (trigger == ReviewPromptTrigger.VIEW_VISA_PRIMARY) {
            val newState = if (hasProvided) 3 else 2
            scope.launch(Dispatchers.IO) {
                updateReviewInfo(
                    info = ReviewRequestInfo(
                        viewVisaPrimaryPromptState = newState
                    )
                )
            }
        }

        if (trigger == ReviewPromptTrigger.VIEW_VISA_SECONDARY) {
            val newState = if (hasProvided) 3 else 2

            scope.launch(Dispatchers.IO) {
                updateReviewInfo(
                    info = ReviewRequestInfo(
                        viewVisaSecondaryPromptState = newState
                    )
                )
            }
        }
    }

    fun startTracking(
        activity: FragmentActivity,
        trigger: ReviewPromptTrigger
    ) {
        Logger.d(trigger.name)
        // Drops any pending check for this trigger before starting a new one.
        jobsByTrigger[trigger]?.cancel()
        jobsByTrigger.remove(trigger)
        if (trigger == ReviewPromptTrigger.VIEW_VISA_SECONDARY) {
            // Detaches the previous observer from this activity so that two observers do not both
            // run checks.
            if (::userActiveTracker.isInitialized) activity.lifecycle?.removeObserver(userActiveTracker)
            userActiveTracker = LifecycleDispatcher {
                maybeRequestReview(activity, ReviewPromptTrigger.VIEW_VISA_SECONDARY)
            }
            activity.lifecycle?.addObserver(userActiveTracker)
        } else {
            // Other triggers run the check right away on the main scope, and the job is kept so it
            // can be cancelled.
            jobsByTrigger[trigger] =
                scope.launch {
                    maybeRequestReview(activity, trigger)
                }
        }

    }

    /**
     * Checks for a prompt once the screen has stayed open for the trigger's dwell time (45 seconds
     * for CLP_45S); leaving the screen cancels the job through promptJobs.
     */
    fun schedulePrompt(fragment: Fragment, tracker: PostHogTracker, trigger: ReviewPromptTrigger, delayMillis: Long?) {
        jobsByTrigger[trigger]?.cancel()
        jobsByTrigger[trigger] = scope.launch {
            // A null delay falls back to 45,000 ms whatever the trigger is.
            delay(delayMillis ?: 45_000L)
            // If the fragment is detached by then, the check is silently skipped.
            val activity = fragment.activity ?: return@launch
            maybeRequestReview(activity, trigger)
        }
    }
}
