/*
 * Loads appointment dates for one application. It reads the application's current record once and
 * asks the API for funnel slots between the destination and origin countries. Each returned centre
 * becomes a DateWithSlots. When no centres come back, a not-available analytics event is sent
 * before the empty list is returned. Any exception other than cancellation becomes a failed
 * Result, and cancellation is rethrown.
 */
package app.quameria.sync

import app.analytics4.Analytics as AnalyticsRegistry
import app.core.CountryRepository
import app.network.ApiService
import app.quameria.slots.DateWithSlots
import app.quameria.slots.toDateSet
import app.shared.SharedStateHolder
import analytics.AnalyticsTracker2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class AppointmentLoader(private val dependencies: SharedStateHolder, private val applicationId: String) {
    suspend operator fun invoke(): Result<List<DateWithSlots>> = try {
        Result.success(
            (dependencies.countryRepository as CountryRepository).observeApplication(applicationId).first().let {
                // A null application or a missing country throws here, and the catch below turns
                // that into a failure result.
                val countryCode = it?.destinationCountry!!.alpha2Code
                val originCountryCode = it.originCountry!!.alpha2Code
                (dependencies.apiService as ApiService).getSlotsForFunnel(
                    countryCode,
                    true,
                    originCountryCode,
                    it.coTravelersList?.size ?: 1
                ).body()!!.apptCentres.map { item -> item.toDateSet() }.also { dates ->
                    if (dates.isEmpty()) {
                        val params = mapOf("application_id" to applicationId)
                        val eventName = "quameria_appointment_not_available"
                        // The event is sent only when a tracker instance exists; otherwise an
                        // empty result is returned silently.
                        AnalyticsTracker2.instance?.let { tracker ->
                            val trackerParams = tracker.buildParams(params)
                            AnalyticsRegistry.track(eventName, trackerParams as Map<String, Any?>)
                            tracker.logEvent(eventName, trackerParams)
                        }
                    }
                }
            }
        )
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not swallowed into a failure result.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
