/*
 * Exposes one traveler's visa details as a StateFlow for the info screen. At construction it picks
 * whether to observe the signed-in user's own visa or the traveler's record. Both ids are decoded
 * from navigation arguments, and the chosen source is mapped to BelvoToInfoUiState, with an empty
 * BelvoToVisa in place of null.
 */
package com.calvitra.android.application.belvoTo.info

import analytics.PostHogTracker
import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CountryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.model.BelvoToVisa
import routes.URL_ENCODING
import app.input.TaggedHandler as UserRepository
import app.belvoto.ui.BelvoToInfoUiState
import app.services.OcrClient

@HiltViewModel
internal class BelvoToInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val postHogTrackerV2: PostHogTracker,
    private val repositories: C1_2,
) : ViewModel() {

    /**
     * Throws IllegalStateException if the route has no travelerId; applicationId below follows the
     * same rule.
     */
    val travelerId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("travelerId")),
        URL_ENCODING
    )

    private val applicationId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")),
        URL_ENCODING
    )

    /**
     * Evaluated once, so the source behind uiState is fixed for this view model's life even if the
     * signed-in user changes later.
     */
    private val isOwner = (repositories.a as UserRepository).isCurrentUser(travelerId)

    val dependencies = BelvoToInfoDependencies(OcrClient(repositories.a), repositories.a, repositories.c)

    // The logged-in user's own visa data, otherwise the traveler's.
    val uiState: StateFlow<BelvoToInfoUiState> = if (isOwner) {
        (repositories.b as CountryRepository).observeBelvoToVisaForUser()
    } else {
        // A null record maps to a null visa here and then to an empty BelvoToVisa() in the next
        // step.
        repositories.b(travelerId)
            .map { it?.belvoToVisa }
    }
        .map {
            // The state holds an empty BelvoToVisa() until the chosen source emits. Upstream
            // keeps running for 5 seconds after the last collector leaves.
            BelvoToInfoUiState(belvoToVisa = it ?: BelvoToVisa())
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = BelvoToInfoUiState(
                belvoToVisa = BelvoToVisa(),
            ),
        )
}
