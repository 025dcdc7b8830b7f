package com.calvitra.android.application.afcReschedule.pickupDate

import app.core.CountryRepository
import app.afc.AfcShippingRepository
import app.travel.ui2.ValraRoDateRsUiState
import app.checkout.models.AppUtils

import Fk.Q_2

import Ik.p0_2

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate

class ValraRoDateRsViewModel constructor(
    private val countryRepository: CountryRepository,
    val repository: AfcShippingRepository
) : ViewModel() {

    val applicationId = MutableStateFlow<String?>(null)
    val selectedDate = MutableStateFlow<LocalDate?>(null)
    /**
     * This is null until dates are supplied, and single entries inside the list may also be null.
     */
    private val pickupDatesInput = MutableStateFlow<List<String?>?>(null)
    val loadingFlag = MutableStateFlow(false)
    val successFlag = MutableStateFlow(false)
    val errorEvent = MutableSharedFlow<Any>()

    init {
        // Once the application is known, the dates API offers the days for its saved pickup
        // address; without a pin code or a location, every day of the next eight but Sundays.
        viewModelScope.launch(Q_2.c) {
            applicationId.filterNotNull().collectLatest { id ->
                loadingFlag.value = true
                val app = countryRepository.observeApplication(id).first()
                val address = countryRepository.observeAddress(id).first()
                val origin = app?.originCountry?.alpha2Code
                val destination = app?.destinationCountry?.alpha2Code
                val pinCode = address?.pinCode
                val location = address?.latLng
                val lastDate = LocalDate.now().plusDays(8)
                val dates = if (app == null || origin == null || destination == null || pinCode == null || location == null) {
                    AfcShippingRepository.buildDateList(lastDate)
                } else {
                    repository.fetchPickupDates(id, app.isCalvitraBlackPurpose(), origin, destination, lastDate, pinCode, location.latitude, location.longitude)
                }
                pickupDatesInput.value = dates.map { it.date.toString() }
                loadingFlag.value = false
            }
        }
    }

    /**
     * The UI state combines the date selection, the available dates and the loading
     * and success flags. It starts as loading with no dates. Upstream collection stops five
     * seconds after the last subscriber leaves.
     */
    internal val uiState: StateFlow<ValraRoDateRsUiState> = combine(
        selectedDate,
        pickupDatesInput,
        loadingFlag,
        successFlag,
    ) { selected, dates, loading, success ->
        // Dates arrive as the API's yyyy-MM-dd text; null entries are dropped.
        ValraRoDateRsUiState(
            isLoading = loading,
            isSuccess = success,
            selectedDate = selected,
            pickupDates = dates.orEmpty().filterNotNull().map { AppUtils.parseLocalDate(it, "yyyy-MM-dd") },
        )
    }.flowOn(Q_2.c).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        ValraRoDateRsUiState(
            isLoading = true,
            isSuccess = false,
            selectedDate = null,
            pickupDates = emptyList()
        )
    )
}
