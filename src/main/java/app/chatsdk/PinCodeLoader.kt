/*
 * Gathers two candidate codes at the same time, picks one and hands it to the manager for storing.
 */
package app.chatsdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class PinCodeLoader(
    private val scope: CoroutineScope,
    private val manager: EtaInfoManager,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run() {
        val pinLoad = scope.async { CountryLookupCoroutine(manager).run() }
        val nearestAirport = scope.async { manager.repository.locationInfo() }
        // Waiting on both first lets getCompleted read finished values. If either lookup throws,
        // awaitAll rethrows and no update is made.
        listOf(pinLoad, nearestAirport).awaitAll()
        // Prefers the location's pin code over the looked-up country code
        val result = nearestAirport.getCompleted()?.pinCode ?: pinLoad.getCompleted()
        manager.updateLocation(result)
    }
}
