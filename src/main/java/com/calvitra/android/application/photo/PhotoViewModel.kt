/*
 * Exposes the photo screen's UI state, which pairs the current photo with whether the traveler is
 * the signed-in user. The state is rebuilt whenever the observed application or the local photo
 * flow emits.
 */
package com.calvitra.android.application.photo

import analytics.UserAnalytics as PostHogTrackerV2
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import constants.Constants
import app.core.CountryRepository as ApplicationRepository
import data.IRepository as DocumentRepository
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import photo.PhotoUiState
import session.UserSession

class PhotoViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    flowSource: ApplicationRepository,
    private val photoRepository: DocumentRepository,
    private val postHogTrackerV2: PostHogTrackerV2,
    private val preferences: UserSession
) : ViewModel() {

    /**
     * Throws IllegalStateException if the argument is absent; the value is then URL-decoded, so
     * for example "app%2D1" becomes "app-1".
     */
    private val applicationId = checkNotNull(savedStateHandle.get<String>("applicationId")).let {
        URLDecoder.decode(
            it,
            Constants.ENCODING
        )
    }
    private val travelerId = checkNotNull(savedStateHandle.get<String>("travelerId")).let {
        URLDecoder.decode(
            it,
            Constants.ENCODING
        )
    }

    private val photoFlow = MutableStateFlow<Any?>(null)

    /**
     * Must stay below travelerId, because property initializers run in declaration order; a null
     * user id makes this false.
     */
    private val isSameTraveler = travelerId == preferences.getUserId()
    /**
     * Holds the initial value until observeApplication first emits; the application itself is not
     * used in the state.
     */
    val photoState = combine(
        flowSource.observeApplication(applicationId),
        photoFlow,
    ) { application, photo ->
        PhotoUiState(photo, isSameTraveler)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PhotoUiState(null, isSameTraveler)
    )

}
