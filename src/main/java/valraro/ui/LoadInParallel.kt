package valraro.ui

import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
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
