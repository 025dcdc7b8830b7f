package app.lambda

import B0.*
import kotlinx.coroutines.CoroutineScope
import Y.q1

/**
 * Seeks the transition toward the entry just below the top of the back stack,
 * using the current progress value.
 */
class SliderItemsCoroutine(
    private val sliderState: Y.d0_2,
    private val itemsState: B0.c1_2<Any?>,
    private val progressState: B0.i0_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val entries = itemsState.value as List<*>
        // There must be at least two entries, or this index throws. With three entries, it takes
        // index 1.
        val previousEntry = entries[entries.size - 2] as b3.n_2
        sliderState.q1(progressState.l(), previousEntry)
    }
}
