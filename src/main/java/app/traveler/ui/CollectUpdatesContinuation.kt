/*
 * Collects the view model's save-for-future-use flag in a coroutine, sending each value through
 * the mandate branch (index 0) of MultiEmitCollector wrapped in a StateCollector, so the mandate
 * text is rebuilt whenever the flag changes.
 */
package app.traveler.ui

import android.content.Context
import androidx.compose.runtime.State
import app.flow.StateCollector
import kotlinx.coroutines.CoroutineScope

class CollectUpdatesContinuation(
    val `$viewModel`: CheckoutViewModel,
    val `$screenState`: State<BankFormScreenState>,
    val `$context`: Context,
    val `$arguments`: FormArguments,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val offset = MultiEmitCollector(
            `$viewModel`,
            `$context`,
            `$arguments`,
            `$screenState`,
            0,
        )
        `$viewModel`.saveForFutureUse.collect(StateCollector(offset, `$screenState`, 6))
    }
}
