/*
 * Builds the passport scan screen's UI state from navigation arguments, the signed-in user and an
 * observed application, and looks up the traveler's nationality. The constructor reads every
 * argument and the user id once. It then combines the application stream with three local flows
 * into uiState, which carries only the scan type and the current passport. getNationality does not
 * touch that state and can be called from any coroutine.
 */
package com.calvitra.android.application.passport.scan

import analytics.AnalyticsTracker2 as PostHogTrackerV2
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.passport.nav.PassportArgs as NavArgs
import core.CalvitraPreference
import app.checkout.models.Country
import app.checkout.models.SuccessResult as Success
import app.config5.ConfigHolder as RemoteConfig
import app.core.CountryRepository as ApplicationRepository
import app.core.CountryRepository as DocumentRepository
import app.passport.PassportScanner as ImageProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import app.passport.nav.CameraFacing as ScanType
import passport.PassportUiState
import app.core.CountryRepository as ProfileRepository
import app.passport.PassportScanner
import session.UserSession
import storage.DocumentStorage as PassportStore
import app.model.Passport as PassportDetails
import app.model.Passport as TravelerProfile
import app.services.OcrClient as PassportValidator

class PassportViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    applicationFlowSource: ApplicationRepository,
    private val scanRepository: UserSession,
    private val passportStore: PassportStore,
    private val imageProcessor: ImageProcessor,
    private val passportValidator: PassportValidator,
    private val mrzParser: DocumentRepository,
    private val coroutineScope: CoroutineScope,
    private val postHogTrackerV2: PostHogTrackerV2,
    private val calvitraPreference: CalvitraPreference,
    private val sharedSession: ProfileRepository,
    private val scanner: PassportScanner,
    private val remoteConfig: RemoteConfig
) :
    ViewModel() {
    var travelerProfile: TravelerProfile? = null
    var passportDetails: PassportDetails? = null
    private val travelerId: String
    private val scanType: ScanType
    private val currentUserId: String
    private val isCurrentUser: Boolean
    private val passportFlow: MutableStateFlow<PassportDetails?>
    private val isScanning: MutableStateFlow<Boolean>
    private val isSubmitting: MutableStateFlow<Boolean>
    private val events: MutableSharedFlow<Any>
    val uiState: StateFlow<PassportUiState>

    init {
        val args = NavArgs(savedStateHandle)
        val applicationId = args.applicationId()
        travelerId = args.travelerId()
        // The cast throws ClassCastException if the navigation argument holds any other type, so a
        // wrong argument fails at construction.
        scanType = args.scanType as ScanType
        // Throws NullPointerException when the session has no user id, so this screen must only be
        // opened while a user is signed in.
        currentUserId = scanRepository.getUserId()!!
        // True only when the scanned traveler is the signed-in user; it is computed once and does
        // not follow later session changes.
        isCurrentUser = travelerId == currentUserId
        passportFlow = MutableStateFlow(null)
        isScanning = MutableStateFlow(false)
        isSubmitting = MutableStateFlow(false)
        events = MutableSharedFlow()
        // combine emits only after every source has emitted once, so uiState stays at its initial
        // value until observeApplication yields its first item. The application, scanning and
        // submitting values are ignored, but any change to them still rebuilds the state.
        // WhileSubscribed() with no timeout stops the upstream as soon as the last collector
        // leaves.
        uiState = combine(
            applicationFlowSource.observeApplication(applicationId),
            passportFlow,
            isScanning,
            isSubmitting,
        ) { application, passport, scanning, submitting ->
            PassportUiState(scanType, passport)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            PassportUiState(scanType, null)
        )
    }

    // The traveler's nationality from the profile, falling back to the stored country
    suspend fun getNationality(): Country {
        // Read before the profile lookup; it is only required when the profile has no nationality.
        val defaultCountry = calvitraPreference.selectedCountry().firstOrNull()
        // Suspends until the profile flow emits, and throws NoSuchElementException if that flow
        // completes without emitting.
        val result = sharedSession.profileFlow().first()
        // A non-Success result or null data gives a null profile, so the stored country is used;
        // if that is null too, the !! below throws NullPointerException.
        val profile = (result as? Success<*>)?.data as TravelerProfile?
        return profile?.nationality ?: defaultCountry!!
    }

}
