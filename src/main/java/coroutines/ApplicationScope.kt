package coroutines

import app.analytics4.Analytics
import app.analytics4.clearSessionCoroutine

/** Work that outlives any one screen, run on the analytics scope. */
object ApplicationScope {
    val scope get() = Analytics.scope

    /** A cold start begins a new analytics session. */
    suspend fun onColdStart() = clearSessionCoroutine()
}
