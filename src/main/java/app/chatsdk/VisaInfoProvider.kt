/*
 * Builds a stream of ETA info for one visa application and offers related lookups. observeEtaState
 * combines the stored application, several repository flows, a one-shot nationality lookup and a
 * one-shot ETA fetch, with the two one-shot values fetched on IO. It maps each combined list to
 * ApplEtaInfo, reading only the first element, the stored application. fetchNationality falls back
 * from the profile's passport to the settings store. toRequirementMap keys a requirement's
 * components by key and filters them by their flags.
 */
package app.chatsdk

import com.calvitra.android.domain.model.VisaRequirement
import flows.FlowCombiner.combineAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.visa.flow.PreferencesStore
import app.model.Passport as Profile
import app.input.TaggedHandler as ContextProvider
import app.core.CountryRepository
import app.checkout.models.SuccessResult as Loaded
import app.checkout.models.SettingsStore
import app.passport.PassportScanner as VisaApi
import app.chatsdk.TravelInsuranceRepository as EtaCalculator
import app.checkout.models.AppUtils
import app.model.isAppointment
import com.calvitra.android.domain.model.VisaApplication

class VisaInfoProvider(
    private val applicationRepository: CountryRepository,
    private val authRepository: CountryRepository,
    private val configStore: PreferencesStore,
    private val visaApi: VisaApi,
    private val etaCalculator: EtaCalculator,
    private val pinCodeStore: SettingsStore,
    private val contextProvider: ContextProvider,
) {

    // Uses the profile's nationality, else the country held in the settings store
    suspend fun fetchNationality(): String? {
        // Any step value that is not Loaded leaves the profile null, so the settings-store
        // fallback runs.
        val activeusers = authRepository.stepFlow().first() as? Loaded<*>
        val passport = activeusers?.data as Profile?
        val currentnationalname = passport?.nationality
        val validnationalname = currentnationalname?.alpha2Code
        if (validnationalname != null) {
            return validnationalname
        }
        // Only the first value is taken, so this suspends until the settings flow emits once.
        val selecteduser = pinCodeStore.userFlow().first()
        val selectedcountryname = selecteduser.alpha2Code
        return selectedcountryname
    }

    fun toRequirementMap(requirement: VisaRequirement?): Map<String, VisaRequirement.Requirement> {
        // A null requirement or a null component list gives an empty map.
        val listofrequirements = requirement?.componentsRequired ?: return emptyMap()
        // Duplicate keys keep the last component. For example, keys a, b, a yield entries a and b,
        // with a holding the second item.
        val distinctList = listofrequirements.associateBy { requirementitem -> requirementitem.key }
        val mappedlists = mutableMapOf<String, VisaRequirement.Requirement>()
        for ((key, itemToRequire) in distinctList) {
            // Only components with toggle set and onlyB2b clear are kept.
            if (itemToRequire.toggle && !itemToRequire.onlyB2b) {
                mappedlists[key] = itemToRequire
            }
        }
        return mappedlists
    }

    fun observeEtaState(applicationId: String): Flow<ApplEtaInfo?> {
        val etastate = applicationRepository.fetchStoredApplication(applicationId)
        val steps = authRepository.stepFlow()
        val applications = authRepository.applicationsFlow()
        val travellers = authRepository.travellersFlow()
        val payments = authRepository.paymentFlow()
        val appointments = authRepository.appointmentFlow()
        // Wrapping the suspend lookup in a flow lets it act as one combined input, run once per
        // collection on IO.
        val nationality = flow { emit(fetchNationality()) }.flowOn(Dispatchers.IO)
        // Argument order matters because toEtaInfo reads the stored application at index 0.
        return combineAll(
            etastate,
            steps,
            applications,
            travellers,
            payments,
            appointments,
            nationality,
            flow { emit(visaApi.etaFor(applicationId)) }.flowOn(Dispatchers.IO),
        ).map { state -> etaCalculator.toEtaInfo(state) }
    }

}

/** The ETA the travellers-info service gives the application; null without a user or on any failure. */
private suspend fun VisaApi.etaFor(applicationId: String): String? = try {
    api.getTravelersInfo(settings.getCurrentUid()!!, applicationId).body()?.etaInfo?.currentEta
} catch (e: Exception) {
    null
}

/** The stored application's travel start, pickup date and appointment flag (the first combined value); null without one. */
private fun EtaCalculator.toEtaInfo(state: List<Any?>): ApplEtaInfo? {
    // A null first slot returns null. Otherwise any missing nested path leaves its date null and
    // the appointment flag false. The travel start goes through toMonthFirstDate, and the pickup
    // date through formatLocalDate with the yyyy-MM-dd pattern.
    val visa = state[0] as VisaApplication? ?: return null
    return ApplEtaInfo(
        travelStartDate = visa.travel?.departureDate?.let { AppUtils.toMonthFirstDate(it) },
        pickupDate = visa.afcInfo?.customerToAfc?.pickupDate?.let { AppUtils.formatLocalDate("yyyy-MM-dd", it) },
        isAppointment = visa.visaRequirement?.calvitraBlackInfo?.serviceType?.isAppointment() ?: false,
    )
}
