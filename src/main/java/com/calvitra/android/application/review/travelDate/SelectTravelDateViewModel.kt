/*
 * Holds the travel date picked on the review flow. It loads the stored departure date once at
 * creation and exposes it as `uiState`, together with a departure date, a validity flag and an
 * error state. The stored text is parsed as "dd MMM, yyyy" and shown again as "MM/dd/yyyy".
 * Formatting and combining run on the IO dispatcher.
 */
package com.calvitra.android.application.review.travelDate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.core.CountryRepository
import app.chatsdk.RequestFlowFactory as TravelDateManager
import com.calvitra.android.application.talteTo.TalteToNavigationEvents
import app.checkout.models.AppUtils.parseLocalDate
import kotlinx.coroutines.flow.first
import traveldatestate.TravelDateUiState

@HiltViewModel
class SelectTravelDateViewModel @Inject constructor(
    private val travelRepository: CountryRepository,
    private val travelDateManager: TravelDateManager,
) : ViewModel() {

    /**
     * Public and mutable, and written by the loader in `init`. Every change re-formats the
     * displayed date.
     */
    val selectedDate = MutableStateFlow<LocalDate?>(value = null)

    private val departureDate = MutableStateFlow<LocalDate?>(value = null)

    private val isDateValid = MutableStateFlow(value = false)

    private val _travelDateEvents = MutableSharedFlow<TalteToNavigationEvents>()

    private val errorState = MutableStateFlow<TravelDateErrorState?>(value = null)

    init {
        // Reads the first emission of the current application. If that application, its travel
        // data or its departure date is missing, the selection stays null.
        viewModelScope.launch(context = Dispatchers.IO) {
            selectedDate.value = travelDateManager.getSelectedDate()
        }
    }

    /**
     * `mapLatest` drops a formatting step that is still running when a newer date arrives. The
     * pattern gives a two-digit month, a two-digit day and a four-digit year, separated by
     * slashes. A null date stays null. `flowOn` moves the mapping and combining onto IO, and
     * `stateIn` then shares the result in `viewModelScope`.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = combine(
        flow = selectedDate.mapLatest { date ->
            date?.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        },
        flow2 = departureDate,
        flow3 = isDateValid,
        flow4 = errorState,
    ) { selected, departure, isValid, error ->

        TravelDateUiState(selected, departure, isValid, error)
    }.flowOn(Dispatchers.IO).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        initialValue = TravelDateUiState(null),
    )

}

/** The current application's departure date as last picked, stored as "dd MMM, yyyy" text. */
private suspend fun TravelDateManager.getSelectedDate(): LocalDate? =
    photoSource.observeApplication().first()?.travel?.departureDate?.let { parseLocalDate(it, "dd MMM, yyyy") }
