/*
 * Builds the explore screen's state from settings, remote country loading, referral data, the
 * profile and visa applications. The init block launches IO coroutines that fill the mutable flows
 * and destinationCountry. It then derives three read-only StateFlows. uiState folds nine sources
 * into one ExploreCountriesState. headerState exposes the user's email. visaListState turns visa
 * applications into status cards through buildVisaItems and buildStatus. Each derived flow keeps
 * its upstream running only while collected, stopping five seconds after the last collector
 * leaves.
 */
package com.calvitra.android.explore.ui.list

import analytics.UserAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chatsdk.CountryRepository as ChatCountryRepository
import app.chatsdk.RequestFlowFactory
import app.chatsdk.ReferralCountriesLoader
import app.explore.CountrySearchTermsLoader
import app.checkout.models.SuccessResult
import app.model.Passport
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import com.calvitra.android.domain.model.VisaApplication
import app.checkout.models.Country
import app.checkout.models.SettingsStore
import app.checkout.models.AppUtils.formatLocalDateTime
import app.checkout.models.AppUtils.fromEpochMillis
import app.checkout.models.AppUtils.parseLocalDate
import app.checkout.models.AppUtils.parseLocalDateTime
import app.country.repository.TypedHolder
import app.explore.ApplStatus
import app.explore.Details
import app.explore.ExploreCountriesState
import flows.combineStates
import flows.combineTriple
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ApplicationInfo2
import app.model.VisaStatus
import app.core.CountryRepository
import app.support.MessagingWrapper

class ExploreViewModel(
        val calvitraPreference: SettingsStore,
        val navigator: TypedHolder,
        val postHogTracker: UserAnalytics,
        private val remoteConfig: ChatCountryRepository,
        private val visaRepository: CountryRepository,
        val userRepository: RequestFlowFactory,
        val profileRepository: CountryRepository,
        val featureFlags: MessagingWrapper
) : ViewModel() {
    val uiState: StateFlow<ExploreCountriesState>
    val headerState: StateFlow<String?>
    val visaListState: StateFlow<List<ApplStatus>>

    /**
     * This is written by an init coroutine, so it stays null until that coroutine finishes.
     */
    var destinationCountry: Country? = null


    val applicationsState: MutableStateFlow<List<Country>> =
            MutableStateFlow(emptyList())
    val loadingState = MutableStateFlow(false)
    val refreshingState = MutableStateFlow(false)
    private val errorState = MutableStateFlow<Throwable?>(null)
    private val filterState = MutableStateFlow(Details.ALL)
    var countryNames: Map<String, List<String>> = emptyMap()
    val selectedApplicationState = MutableStateFlow<Country?>(null)
    val sortOrderState = MutableStateFlow<List<Country>>(emptyList())

    /**
     * Holds the coroutine that reloads countries on each settings change, so it can be cancelled.
     */
    var refreshJob: Job? = null

   init {
        viewModelScope.launch(Dispatchers.IO) { CountrySearchTermsLoader(this@ExploreViewModel)(this) }
        refreshJob?.cancel()
        refreshJob =
            viewModelScope.launch(Dispatchers.IO) {
                // The citizenship in the settings picks the destinations; a failed load raises refreshingState.
                calvitraPreference.preferencesFlow().collectLatest { citizen ->
                    loadingState.value = true
                    // The first argument is the alpha2Code of the current userFlow value, which
                    // uiState reports as the residence country. The second is the citizen's
                    // alpha2Code. Because collectLatest cancels an unfinished load when new
                    // settings arrive, only the newest citizenship's result reaches
                    // applicationsState.
                    remoteConfig.loadCountries(calvitraPreference.userFlow().first().alpha2Code, citizen.alpha2Code, null)
                        .onSuccess { applicationsState.value = it.map { data -> data.country }; refreshingState.value = false }
                        .onFailure { refreshingState.value = true }
                    loadingState.value = false
                }
            }

        viewModelScope.launch(Dispatchers.IO) {
            // getOrNull turns a failed referral fetch into null, which leaves
            // selectedApplicationState null.
            selectedApplicationState.value = featureFlags.fetchReferral().getOrNull()?.country
        }

       // The referral countries keep the loader's order and reach uiState as referralCountries.
       viewModelScope.launch(Dispatchers.IO) { sortOrderState.value = ReferralCountriesLoader(featureFlags).load().map { it.country } }
       // The profile nationality wins; without one the citizenship in the settings is used.
       viewModelScope.launch(Dispatchers.IO) {
           // Only the first profile emission is read. Anything other than a SuccessResult gives a
           // null passport. Since the settings fallback also takes only one value, later profile
           // or settings changes do not update destinationCountry.
           val passport = (profileRepository.observeProfile().first() as? SuccessResult<*>)?.data as Passport?
           destinationCountry = passport?.nationality ?: calvitraPreference.preferencesFlow().first()
       }


       // Each emission of the application list is rebuilt into cards on IO. Collectors see an
       // empty list until the first build finishes.
       visaListState =
                visaRepository
                        .observeApplications()
                        .map { buildVisaItems(it) }
                        .flowOn(Dispatchers.IO)
                        .stateIn(
                                viewModelScope,
                                SharingStarted.WhileSubscribed(
                                        stopTimeoutMillis = 5_000
                                ),
                                emptyList()
                        )

       // All three flows are combined, but only the first element's userEmail reaches the header.
       // The header is null until a value arrives or when that element is null.
       headerState =
                combineTriple(
                                visaRepository.observeUser(),
                                profileRepository.observeProfile(),
                                calvitraPreference.userFlow()
                        )
                        .mapLatest { it.first?.userEmail }
                        .stateIn(
                                viewModelScope,
                                SharingStarted.WhileSubscribed(
                                        stopTimeoutMillis = 5_000
                                ),
                                null
                        )


        // The destructured names follow the argument order of combineStates. For example,
        // preferencesFlow becomes citizenCountry and userFlow becomes residenceCountry. isError is
        // true when the last load failed or errorState holds a throwable. Until the first combined
        // value arrives, collectors get a state with isLoading set to true.
        uiState =
                combineStates(
                                applicationsState,
                                loadingState,
                                refreshingState,
                                errorState,
                                filterState,
                                calvitraPreference.preferencesFlow(),
                                calvitraPreference.userFlow(),
                                selectedApplicationState,
                                sortOrderState
                        )
                        .map { (applications, loading, refreshing, error, filter, userRegion, defaultRegion, selectedApplication, sortOrder) ->
                    ExploreCountriesState(
                            countries = applications,
                            isLoading = loading,
                            isError = refreshing || error != null,
                            selectedCategory = filter,
                            citizenCountry = userRegion,
                            residenceCountry = defaultRegion,
                            referredCountry = selectedApplication,
                            referralCountries = sortOrder
                    )
                }
                        .stateIn(
                                viewModelScope,
                                SharingStarted.WhileSubscribed(
                                        stopTimeoutMillis = 5_000
                                ),
                                ExploreCountriesState(isLoading = true)
                        )
    }

    /**
     * Only applications that are still locked and have an applicationId are considered. For each
     * one, the status is fetched one after another on IO, and buildStatus may then drop it by
     * returning null. For example, given one unlocked application, one with a null id and one
     * eligible application, at most one card is produced and only one status request is made.
     */
    suspend fun buildVisaItems(applications: List<VisaApplication>) =
            applications.mapNotNull {
                if (it.visaUnlocked.not() && it.applicationId != null) {
                    val travelerInfo =
                            withContext(Dispatchers.IO) {
                                visaRepository.getApplicationStatus(it.applicationId)
                            }
                    buildStatus(it, travelerInfo)
                } else {
                    null
                }
            }

    /**
     * Returns null, so no card is shown, when there is no ETA, when the travel window has passed,
     * or when the destination country is missing. The server ETA is preferred. Otherwise
     * etaInSeconds is multiplied by 1000 to get epoch milliseconds.
     */
    private fun buildStatus(
            visaApplication: VisaApplication,
            travelerInfo: ApplicationInfo2?
    ): ApplStatus? {
        val eta: LocalDateTime =
                travelerInfo?.eta
                        ?: run {
                            val etaTime =
                                    visaApplication.etaInSeconds?.let {
                                        fromEpochMillis(it * 1000)
                                    }
                            if (etaTime == null) {
                                // run is inline, so this return leaves buildStatus itself, not
                                // only the run block.
                                return null
                            }
                            etaTime
                        }
        val now = LocalDateTime.now()

        val departureDate =
                visaApplication.travel?.departureDate?.let {
                    // One day is added so the departure day itself still counts. Today must be
                    // strictly before this bound, so for a departure on day D, today passes
                    // through day D but fails from day D+1.
                    parseLocalDate(it, "dd MMM, yyyy").plusDays(1)
                }

        // An application without a departure date counts as not relevant and is dropped below.
        val isTimeRelevantToDepartureDate =
                departureDate?.let {
                    val minDate: LocalDate = LocalDate.now()

                    // For this purpose only the departure date bounds the window. The travel frame
                    // date is ignored.
                    if (visaApplication.isCalvitraBlackPurpose()) {
                        minDate.isBefore(it)
                    } else {
                        // The later of the departure date and the travel frame date applies.
                        val defaultMinDateTime =
                                visaApplication
                                        .visaRequirement
                                        ?.getTravelFrameDate()
                                        ?.plusDays(1)
                                        ?.let { value ->
                                            if (it < value) value else it
                                        }
                                        ?: it
                        minDate.isBefore(defaultMinDateTime)
                    }
                }
                        ?: false


        if (isTimeRelevantToDepartureDate.not()) return null
        val packetUploadedAt =
                visaApplication.packetUploadedAt?.let {
                    parseLocalDateTime(
                            it,
                            "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )
                }
        // The card is on time when the packet was uploaded before the ETA. With no upload yet, it
        // is on time when the current time is still before the ETA.
        val visaSlotsFetched = packetUploadedAt?.isBefore(eta) ?: now.isBefore(eta)
        val etaString =
                packetUploadedAt?.let {
                    // The duration runs from the ETA to the upload, so a late upload gives a
                    // positive value. Tracing the branches: 45 minutes gives "45 MINS LATE", 61
                    // minutes gives "1 HOUR LATE", 5 hours gives "5 HOURS LATE", 30 hours gives "1
                    // DAY LATE" and 72 hours gives "3 DAYS LATE". Without an upload the text is
                    // "SLIGHT DELAY".
                    val duration = Duration.between(eta, packetUploadedAt)
                    val diffInMins = duration.toMinutes().toInt()
                    val diffInHrs = duration.toHours().toInt()
                    val diffInDays = duration.toDays().toInt()
                    when {
                        diffInMins <= 1 -> {
                            "1 MIN LATE"
                        }
                        diffInMins <= 60 -> {
                            "$diffInMins MINS LATE"
                        }
                        diffInHrs <= 1 -> {
                            "$diffInHrs HOUR LATE"
                        }
                        diffInHrs < 24 -> {
                            "$diffInHrs HOURS LATE"
                        }
                        diffInDays <= 1 -> {
                            "$diffInDays DAY LATE"
                        }
                        else -> {
                            "$diffInDays DAYS LATE"
                        }
                    }
                }
                        ?: "SLIGHT DELAY"
        // When the server status string is present, it decides all three flags. Any other string
        // makes each flag false, even if the local application says approved or rejected. Only a
        // missing status falls back to the local fields.
        val isApproved =
                travelerInfo?.status?.let { it == "approved" }
                        ?: (visaApplication.status == VisaStatus.APPROVED)
        val isRejected =
                travelerInfo?.status?.let { it == "rejected" }
                        ?: (visaApplication.status == VisaStatus.REJECTED)
        val isRequestingDocs =
                travelerInfo?.status?.let { it == "additional_documents_required" }
                        ?: visaApplication.postCheckout.isDocumentsUploadPending()

        // A null co-traveller list counts as one traveller, while an empty list gives zero.
        val travelers = visaApplication.coTravelersList?.size ?: 1
        val country = visaApplication.destinationCountry ?: return null

        return ApplStatus(
                application = visaApplication,
                travelerCount = travelers,
                country = country,
                eta = formatLocalDateTime("MMM dd", eta),
                isApproved = isApproved,
                isRejected = isRejected,
                isDocumentUpload = isRequestingDocs,
                isOnTime = visaSlotsFetched,
                delayedBy = etaString,
                isQuameriaPostCheckoutSupported = visaApplication.isQuameriaPostCheckoutSupported()
        )
    }
}
