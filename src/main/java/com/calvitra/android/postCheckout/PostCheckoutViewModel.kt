/*
 * Builds the post-checkout UI state for one visa application whose id comes from the navigation
 * arguments. It combines the application, the config, the countries and whether the local store
 * holds a tracker into one PostCheckoutUiState, exposed as a StateFlow. The state counter is the
 * hook the fragment bumps to force the store to be re-read. documentKey derives a per-traveler key
 * from the current UI state.
 */
package com.calvitra.android.postCheckout

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import local.LocalDataSource
import model.Document
import postcheckout.PostCheckoutUiState
import profile.ProfileRepository
import user.UserRepository
import visa.VisaRepository

@HiltViewModel
class PostCheckoutViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val documentRepository: UserRepository,
    val visaRepository: VisaRepository,
    val configRepository: ConfigRepository,
    val dataSource: LocalDataSource,
    profileRepository: ProfileRepository,
    val analytics: Analytics,
) : ViewModel() {
    /**
     * Throws IllegalArgumentException when the view model is created without this argument.
     */
    val applicationId: String = requireNotNull(savedStateHandle.get<String>("visa_application_id")) {
        "visa_application_id argument is required"
    }

    var document: Document? = null
    /**
     * Only changes of this value matter; each change re-reads the store, and the number itself is
     * never used.
     */
    val state = MutableStateFlow(0)

    val uiState: StateFlow<PostCheckoutUiState>

    init {
        // combine emits only after every source has emitted once. hasTracker is read from the store
        // at the start and again on each result counted in state, which re-runs the combine.
        val combined = combine(
            visaRepository.observeApplication(applicationId),
            configRepository.observeConfig(),
            state.map { dataSource.store.read() != null },
            configRepository.observeCountries(),
        ) { application, config, hasTracker, countries ->
            PostCheckoutUiState(
                application = application,
                config = config,
                hasTracker = hasTracker,
                countries = countries,
            )
        }
        // flowOn(IO) runs the combine, including the store read, off the main thread. The upstream
        // stays alive for 5 s after the last subscriber leaves, and until the first combined value
        // PostCheckoutUiState() is exposed.
        uiState = flow {
            emitAll(combined)
        }.flowOn(Dispatchers.IO).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5 * 1000L),
            PostCheckoutUiState(),
        )
    }

    /**
     * Reads uiState at call time. With no traveler both parts become "null", e.g. key "passport"
     * gives "passport_null_null".
     */
    fun documentKey(document: Document): String {
        val traveler = uiState.value.traveler
        return document.key + "_${traveler?.travelerId}_${traveler?.passportNumber}"
    }
}
