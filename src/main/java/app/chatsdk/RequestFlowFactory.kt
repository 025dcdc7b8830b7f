/*
 * Builds flows of visa ETA results that refresh when the store's country flow or a visa
 * application changes. Both builders combine the store's country flow with the application stream
 * for the file id, or a single null when there is none. On each combined value they call the
 * private lookup, which creates a VisaEtaFetcher with the store's pincode and the application's
 * dates. The fetcher reads this factory's api, settings store and prefs back when it sends its
 * request.
 */
package app.chatsdk

import app.checkout.models.CountryLists
import com.calvitra.android.domain.model.VisaApplication
import app.checkout.models.SettingsStore
import app.input.TaggedHandler
import app.data.sync.VisaApplicationRepository
import app.network.ApiService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class RequestFlowFactory(
    val api: ApiService,
    val settingsStore: SettingsStore,
    val store: EtaInfoManager,
    val prefs: TaggedHandler,
    val photoSource: VisaApplicationRepository
) {
    /**
     * Nothing is emitted until both combined flows have produced a value, and each later value
     * from either one repeats the network lookup for destCode.
     */
    fun createCountryFlow(fileId: String?, residenceCode: String, destCode: String, calvitraBlack: Boolean) =
        combine(
            store.countryFlow,
            if (fileId != null) photoSource.applicationRef(fileId)
            else flowOf(null)
        ) { countries, app ->
            feeFor(calvitraBlack,
                residenceCode,
                destCode,
                app
            )
        }

    /**
     * Codes are fetched one after another within an emission; a failed lookup leaves null under
     * its code, and a repeated code ends up as a single map entry.
     */
    fun createDestinationsFlow(destCodes: List<String>, calvitraBlack: Boolean, fileId: String?, residenceCode: String)=
        combine(
            store.countryFlow,
            if (fileId != null) photoSource.applicationRef(fileId)
            else flowOf(null)
        ) { countries, app ->
            destCodes.associateWith {  feeFor(calvitraBlack,
                residenceCode,
                it,
                app
            )}
        }

    /**
     * The visa ETA of [destCode] for a user living in [residenceCode]. The application, when there
     * is one, gives the travel date, the pickup date and whether an appointment is booked.
     */
    private suspend fun feeFor(calvitraBlack: Boolean, residenceCode: String, destCode: String, application: VisaApplication?) =
        VisaEtaFetcher(
            calvitraBlack, this, destCode, residenceCode,
            store.repository.locationInfo()?.pinCode,
            application?.travel?.departureDate,
            application?.afcInfo?.customerToAfc?.pickupDate?.toString(),
            application?.appointmentPath != null,
        ).fetch()
}
