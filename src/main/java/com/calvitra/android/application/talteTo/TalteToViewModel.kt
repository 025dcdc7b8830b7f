/*
 * Backs the travel dates step for one application, whose id comes from the "applicationId"
 * navigation argument. Six flows are merged into `TalteToUiState.Data`: the application, the
 * selected date, loading, error, the stored date selection and the user's email. The return date
 * is the departure date plus a stay length that is read from that state. `dateEvents` exposes the
 * event stream for collectors.
 */
package com.calvitra.android.application.talteTo

import analytics.PostHogTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvitra.android.domain.model.VisaRequirement
import constants.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import app.core.CountryRepository
import app.chatsdk.RequestFlowFactory as TravelDateManager
import app.chatsdk.VisaInfoProvider as TravelDateSource
import traveldatesstate.TalteToUiState

@HiltViewModel
class TalteToViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val travelRepository: CountryRepository,
    val postHogTracker: PostHogTracker,
    travelDateSource: TravelDateSource,
    private val api: TravelDateManager,
) :
    ViewModel() {

    /**
     * Decoded in `init`, before `uiState` is built, because Kotlin runs initializers in
     * declaration order.
     */
    val applicationId: String

    val selectedDate = MutableStateFlow<LocalDate?>(null)

    val isLoading = MutableStateFlow(false)

    val hasError = MutableStateFlow<String?>(null)

    private val _travelDateEvents = MutableSharedFlow<TalteToNavigationEvents>()

    init {
        // A missing argument throws, which stops the ViewModel from being created.
        val encodedApplicationId = savedStateHandle.get<String>("applicationId") ?: throw IllegalStateException("Required value was null.")
        applicationId = URLDecoder.decode(encodedApplicationId, Constants.ENCODING)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = combine(
        travelRepository.getApplication(applicationId = applicationId),
        selectedDate,
        isLoading,
        hasError,
        travelDateSource.selection(applicationId),
        travelRepository.observeUser().mapLatest { user ->
            user?.userEmail ?: ""
        },
    ) { values ->

        TalteToUiState.Data(
            currentApplication = values[0],
            selectedDate = values[1] as LocalDate?,
            isLoading = values[2] as Boolean,
            hasError = values[3] as String?,
            selectedDates = values[4],
            email = values[5] as String,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = TalteToUiState.Loading,
    )

    /**
     * Returns the departure date moved forward by the stay validity of the current state
     */
    private fun incrementArrival(departureDate: LocalDate): LocalDate {
        // Requires `uiState` to already hold `Data`, because the cast fails while it is still
        // `Loading`. For example, a stay validity of 30 moves the date forward by 30 days.
        val stayValidity = (uiState.value as TalteToUiState.Data).stayValidity
        return departureDate.plusDays(stayValidity.toLong())
    }

    /**
     * Entry stay length in days from the process details, or 30 when none is given
     */
    fun getStayDurationDays(requirement: VisaRequirement?): Int {
        // Only a positive duration whose unit is exactly "days" is used. For example, 14 "days"
        // gives 14, while 2 "weeks", 0 "days" or a null requirement each give 30.
        val duration = requirement?.processDetails?.entryStayLength?.takeIf {
                entryDetails ->
            entryDetails.durationUnit == "days" && entryDetails.duration > 0
        }
        return duration?.duration ?: 30
    }

    /**
     * Returns the private flow itself, so any caller can both emit to it and collect from it.
     */
    val dateEvents: MutableSharedFlow<TalteToNavigationEvents> get() = _travelDateEvents

    /** The return date for a departure on [departureDate]: the last day the visa's stay allows. */
    fun calculateReturnDate(departureDate: LocalDate): LocalDate = incrementArrival(departureDate)
}
