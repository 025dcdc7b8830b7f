/*
 * Forwards a travel start date, pickup date, destination country and appointment flag to the
 * repository's apply call, passed as localEtaDate, pickupDate, airportCode and initialEtaSet;
 * invoking the object runs the same call.
 */
package app.chatsdk

import app.core.CountryRepository

internal class ApplyEtaCoroutine(
    private val repository: CountryRepository,
    private val travelStartDate: String?,
    private val pickupDate: String?,
    private val destinationCountry: String?,
    private val isAppointment: Boolean,
) {
    suspend operator fun invoke() = run()

    suspend fun run() =
        repository.apply(
            localEtaDate = travelStartDate,
            pickupDate = pickupDate,
            airportCode = destinationCountry,
            initialEtaSet = isAppointment,
        )
}
