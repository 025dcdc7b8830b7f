package com.calvitra.android.application.afcReschedule.pickupDate

import app.core.CountryRepository
import app.afc.AfcShippingRepository
import app.travel.ui2.ValraRoDateRsUiState
import app.checkout.models.AppUtils

import Fk.Q_2

import Ik.p0_2

import kotlinx.coroutines.flow.combine

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class ValraRoDateRsViewModel constructor(
    private val countryRepository: CountryRepository,
    val repository: AfcShippingRepository
) : ViewModel() {

    private val dateSelection = MutableStateFlow<String?>(null)
    /**
     * This is null until dates are supplied, and single entries inside the list may also be null.
     */
    private val pickupDatesInput = MutableStateFlow<List<String?>?>(null)
    private val loadingFlag = MutableStateFlow(false)
    private val successFlag = MutableStateFlow(false)
    private val events = MutableSharedFlow<Any>()

    /**
     * The UI state combines the parsed date selection, the available dates and the loading
     * and success flags. It starts as loading with no dates. Upstream collection stops five
     * seconds after the last subscriber leaves.
     */
    internal val uiState: StateFlow<ValraRoDateRsUiState> = combine(
        dateSelection,
        pickupDatesInput,
        loadingFlag,
        successFlag,
    ) { selected, dates, loading, success ->
        // Dates arrive as the API's yyyy-MM-dd text; null entries are dropped.
        ValraRoDateRsUiState(
            isLoading = loading,
            isSuccess = success,
            selectedDate = selected?.let { AppUtils.parseLocalDate(it, "yyyy-MM-dd") },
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
