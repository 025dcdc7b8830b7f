package com.calvitra.android.application.extraDetails

import analytics.UserAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CountryRepository
import encoding.UrlEncoding
import app.extradetails.ExtraDetailsNoop
import app.extradetails.LoadAdditionalQuestions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapping.MappedFlow
import state.ApplicationState
import app.input.TaggedHandler
import app.data.sync.VisaApplicationRepository
import java.net.URLDecoder

class ExtraDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val appSession: CountryRepository,
    private val tripRepository: VisaApplicationRepository,
    private val userSession: TaggedHandler,
    private val hotelRepository: ApplicationState,
    private val postHogTrackerV2: UserAnalytics
) : ViewModel() {

    private val travelerId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("travelerId")), UrlEncoding.encoding
    )
    private val applicationId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")), UrlEncoding.encoding
    )

    private val refreshState = MutableStateFlow<List<String>>(emptyList())

    /**
     * The signed-in uid is compared with the route's traveler id once, at construction. A null uid
     * gives false instead of throwing.
     */
    private val isCurrentUser = userSession.getCurrentUid() == travelerId

    /**
     * The state starts as ExtraDetailsNoop and follows refreshState only while collected. It stops
     * five seconds after the last collector leaves.
     */
    val uiState = MappedFlow(refreshState, 7)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ExtraDetailsNoop
        )


    /**
     * The loading block runs once per view model on Dispatchers.IO. Because it comes after the
     * property declarations, travelerId, applicationId and uiState are already set when it starts.
     */
    init {
        viewModelScope.launch(Dispatchers.IO, block = LoadAdditionalQuestions(VM = this@ExtraDetailsViewModel))
    }

}
