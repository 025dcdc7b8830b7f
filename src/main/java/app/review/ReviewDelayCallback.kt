package app.review

import kotlinx.coroutines.delay

import app.startup.LifecycleDispatcher

// Runs the tracker's callback once a minute has passed.
class ReviewDelayCallback(
    private val tracker: LifecycleDispatcher
) {
    suspend fun invoke() {
        // Cancelling the caller during this delay skips onInactive.
        delay(60_000L)
        tracker.onInactive()
    }
}
