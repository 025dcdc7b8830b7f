package app.lambda

import B0.*
import B0.c1_2
import B0.e0_2
import B0.i0_2
import androidx.navigation.NavBackStackEntry
import app.flow.CollectVisaFlowCollector
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Follows a back gesture: prepares the last two entries for the transition, collects the gesture's
 * progress, then pops the last entry. Cancellation only hides the gesture state.
 */
class CollectVisaSuspendLambda(
    val owner: EntryNavigator,
    val sliderState: i0_2,
    val itemsState: c1_2<Any?>,
    val visibleState: e0_2<Any?>,
) : suspend (Flow<*>) -> Unit {
    override suspend fun invoke(backEvents: Flow<*>) {
        sliderState.m(0f)
        // This throws if the back stack is empty.
        val current = ((itemsState.value as List<*>).lastOrNull() as NavBackStackEntry?)!!
        owner.state.prepareForTransition(current)
        // This needs at least two entries, or the index goes out of bounds.
        val previous = (itemsState.value as List<*>)[(itemsState.value as List<*>).size - 2] as NavBackStackEntry
        owner.state.prepareForTransition(previous)
        try {
            backEvents.collect(CollectVisaFlowCollector(visibleState, sliderState, 21))
            // The entry is popped only when collection finishes normally. Cancellation only hides
            // the state and leaves the stack as it was.
            visibleState.setValue(false)
            owner.popBackStack(current, false)
        } catch (e: CancellationException) {
            visibleState.setValue(false)
        }
    }
}
