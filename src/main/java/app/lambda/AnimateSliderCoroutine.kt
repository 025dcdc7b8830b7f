/*
 * Runs as a suspend callback on the slider state: a positive start value goes to q1 along with the
 * current entry c, and exactly zero may run a Y.a0_2 step toward the target.
 */
package app.lambda

import kotlinx.coroutines.CoroutineScope

class AnimateSliderCoroutine(
    private val startValue: Float,
    val sliderState: Y.d0_2,
    private val target: b3.n_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Negative start values match neither branch, so the call then does nothing.
        if (startValue > 0f) {
            sliderState.q1(startValue, sliderState.c.value)
        }
        if (startValue == 0f) {
            val transition = sliderState.f
            if (transition != null) {
                // Snap only when the current or target entry differs from the requested one.
                if (sliderState.d.value != target || sliderState.c.value != target) {
                    Y.Q_2.a(sliderState.l_2, Y.a0_2(sliderState, target, transition, null))
                }
            }
        }
    }
}
