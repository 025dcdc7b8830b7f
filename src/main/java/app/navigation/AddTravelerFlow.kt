/*
 * Adds a co-traveler and keeps its id in errorState until the id is emitted on refreshEvents and
 * one more second has passed.
 */
package app.navigation

import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.UUID

internal suspend fun AddCoTravelerViewModel.addTraveler(initialTravelerId: String?) {
    val id = initialTravelerId ?: UUID.randomUUID().toString()
    errorState.value = id
    // Running the fetch alongside a one-second delay makes this step take at least one second.
    coroutineScope {
        listOf(
            async { syncTravelers(id) },
            async { delayOneSecond() }
        ).awaitAll()
    }
    postHogTracker.track("b2c_add_co_traveler_initiated")
    refreshEvents.emit(id)
    delayOneSecond()
    errorState.value = null
}
