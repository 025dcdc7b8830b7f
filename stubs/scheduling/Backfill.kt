// Stand-in: scheduling is Firestore's IndexBackfiller scheduler and its delay (firebase-firestore, not served).
package scheduling

import java.util.concurrent.TimeUnit

interface BackfillScheduler {
    fun start()
}

object BackfillTimings {
    val INITIAL_DELAY_MS = TimeUnit.SECONDS.toMillis(15)
}
