/*
 * Builds the AFC post-checkout UI state for one visa application and an optional co-traveler, both
 * taken from the navigation arguments. Eight sources are combined into a list, and
 * AfcPostCheckoutUiState.from turns that list, with userId and coTravelerId, into the exposed
 * StateFlow. The session, the stored config and the documents are fetched once per collection. The
 * other sources keep emitting. isLoading is shared with the fragment, which sets it on navigation
 * results.
 */
package com.calvitra.android.postCheckoutTracker.afc

import afc.AfcPostCheckoutUiState
import analytics.Analytics
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.AppRepository
import config.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import documents.DocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import local.LocalDataSource
import model.Document
import remoteconfig.RemoteConfigRepository
import session.SessionRepository
import user.UserRepository
import visa.VisaRepository

/**
 * The ViewModel used in [AfcPostCheckoutFragment]
 */
@HiltViewModel
class AfcPostCheckoutViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val context: Context,
    val userRepository: UserRepository,
    val configRepository: ConfigRepository,
    val visaRepository: VisaRepository,
    appRepository: AppRepository,
    sessionRepository: SessionRepository,
    val analytics: Analytics,
    val firebaseConfig: RemoteConfigRepository,
    documentsRepository: DocumentsRepository,
    val featureFlags: LocalDataSource,
) : ViewModel() {
    /**
     * Throws IllegalArgumentException when the view model is created without this argument.
     */
    val applicationId: String = requireNotNull(savedStateHandle.get<String>("visa_application_id")) {
        "visa_application_id argument is required"
    }
    /**
     * Null when the argument is absent.
     */
    val coTravelerId: String? = savedStateHandle.get<String>("co_traveler_id")

    /**
     * Throws NullPointerException at construction if the repository has no user id.
     */
    val userId: String = userRepository.getUserId()!!

    val isLoading = MutableStateFlow(false)

    var document: Document? = null

    val uiState: StateFlow<AfcPostCheckoutUiState>

    init {
        val application = visaRepository.observeApplication(applicationId)
        val config = configRepository.observeConfig()
        // Emits the session once and completes; combine keeps using that last value.
        val session = channelFlow { send(sessionRepository.getSession()) }
        // Reads and parses the stored config once per collection, so it is read again when the
        // flow restarts after the stop timeout.
        val storedConfig = channelFlow { send(configRepository.store.read()) }
            .map { configRepository.parse(it) }
        val applications = visaRepository.observeApplications()
        // Picks this application out of the full list; null if it is not in the list.
        val visa = flow { emitAll(applications) }
            .map { list -> list.firstOrNull { it.id == applicationId } }
        // Fetched once per collection; later emissions of the other sources reuse this result.
        val documents = flow { emit(documentsRepository.getDocuments(applicationId)) }
        // No value comes out until all eight sources have emitted once. from() receives the values
        // in exactly this order, so reordering the sources changes what it reads.
        val combined = combine(
            application,
            config,
            session,
            storedConfig,
            isLoading,
            visa,
            documents,
            featureFlags.observe(applicationId),
        ) { args -> args.toList() }
        // Runs the sources on IO. Until the first combined value, the state reports isLoading =
        // true, and the upstream stays alive 5 s after the last subscriber leaves.
        uiState = flow {
            combined.collect { values ->
                emit(AfcPostCheckoutUiState.from(values, userId, coTravelerId))
            }
        }.flowOn(Dispatchers.IO).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5 * 1000L),
            AfcPostCheckoutUiState(isLoading = true),
        )
    }

    /**
     * Reads uiState at call time; a missing traveler, passport or passport number each appear as
     * "null" in the key.
     */
    fun documentKey(document: Document): String {
        val traveler = uiState.value.traveler
        return document.key + "_" + traveler?.id + "_" + traveler?.passport?.passportNumber
    }
}
