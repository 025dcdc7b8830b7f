package appointments

import app.core.CountryRepository
import app.log2.ErrorLogger
import app.network.ApiService
import appointment.AppointmentCenter
import appointment.AppointmentDate
import java.time.LocalDate
import kotlinx.coroutines.flow.first

/** Appointment slots of the appointment-based (Quameria) applications. */
class AppointmentRepository(private val api: ApiService, private val applications: CountryRepository) {

    /**
     * The dates with free slots for the application's destination, earliest first, each with the
     * centres that have it. The slot query counts the co-travelers, or 1 without a list; a missing
     * application or a failed call gives an empty list.
     */
    suspend fun getDatesWithSlots(applicationId: String): List<AppointmentDate> = try {
        val application = applications.observeApplication(applicationId).first()!!
        val centres = api.getSlotsForFunnel(
            application.destinationCountry!!.alpha2Code,
            true,
            application.originCountry!!.alpha2Code,
            application.coTravelersList?.size ?: 1,
        ).body()!!.apptCentres
        centres.flatMap { centre -> centre.allDates.map { LocalDate.parse(it.take(10)) to AppointmentCenter(centre.centreName, centre.address) } }
            .groupBy({ it.first }, { it.second })
            .toSortedMap()
            .map { (date, centers) -> AppointmentDate(date, centers) }
    } catch (e: Exception) {
        ErrorLogger.logException(e)
        emptyList()
    }
}
