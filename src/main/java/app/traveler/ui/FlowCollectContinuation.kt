/*
 * Collects the view model's updates flow in a coroutine, passing every value to an
 * ArgumentsCollector built from the form arguments.
 */
package app.traveler.ui

import kotlinx.coroutines.CoroutineScope

class FlowCollectContinuation(
    val `$viewModel`: CheckoutViewModel,
    val `$arguments`: FormArguments,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        `$viewModel`.updates.collect(ArgumentsCollector(`$arguments`, 2))
    }
}
