package app.lambda

import Y.Q_2
import Y.V_2
import Y.d0_2
import Y.x0
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import app.tree.n_2
import callbacks.ProgressFrameCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [indicator] towards [owner]. While [owner] is not the current entry, the pending
 * transition of [indicator] is handed over; otherwise the current fraction is animated down
 * to 0 over the matching share of [progressLoop]'s duration (nanoseconds taken as milliseconds),
 * each frame being reported to [ProgressFrameCallback].
 */
private suspend fun CoroutineScope.runProgressAnimation(
    indicator: d0_2,
    owner: n_2,
    progressLoop: x0,
) {
    // Only the current owner animates; any other owner just receives the pending transition and
    // returns without starting an animation.
    if (indicator.d.value != owner) {
        indicator.f?.apply {
            val ctx = V_2(null, indicator, this, null, owner)
            Q_2.a(indicator.l_2, ctx)
        }
        return
    }
    // The loop value is in nanoseconds; dividing by 1_000_000 gives milliseconds, e.g.
    // 1_500_000_000 becomes 1500.
    val millisecondsLeft = (progressLoop.m.value as Number).toLong() / 1_000_000
    val initial = indicator.i.l()
    // The duration scales with the remaining fraction, e.g. 0.4 of 1500 ms gives 600 ms; toInt
    // drops any fraction of a millisecond.
    val target = (indicator.i.l() * millisecondsLeft).toInt()
    animate(
        initialValue = initial,
        targetValue = 0f,
        animationSpec = tween(durationMillis = target),
        block = ProgressFrameCallback(this, indicator, owner, 13),
    )
}
