package valraro.ui

import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * coroutineScope waits for both jobs. If one fails, the other is cancelled and the error is
 * rethrown.
 */
private suspend fun ValraRoAddressViewModel.loadInParallel(): Unit = coroutineScope {
    listOf(
        async { preFetchAvailableDates() },
        async { loadPickupDates() }
    ).awaitAll()
}

/**
 * Launch block for the address screen; the continuation slot of the old lambda is unused.
 */
class LoadInParallel(private val model: ValraRoAddressViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadInParallel()
}
