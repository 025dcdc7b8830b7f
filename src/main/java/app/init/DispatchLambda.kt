package app.init

import analytics.SessionTimer
import analytics.WriteTimeSpent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Callbacks handed to library types; kind picks the body. */
class DispatchLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The pause callback of a SessionTimer's clock: stores the time spent before the timer
            // started plus the seconds it reports.
            25 -> {
                val timer = target as SessionTimer
                val total = timer.previousTime + (arg as Int)
                timer.scope.launch(Dispatchers.IO) { WriteTimeSpent(timer.sessionId, timer, total)() }
            }
        }
        return Unit
    }
}
