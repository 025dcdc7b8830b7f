/*
 * Keeps the credit balance screen's loading, refreshing and error flags and exposes them as one
 * observable state. At creation it also starts sending paged deposit and withdrawal data to the
 * repository's balance check. The three private flows are combined, and each combination is
 * wrapped as a success state.
 */
package com.calvitra.android.credits.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.combineStates
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.CreditBalanceRepository
import app.auth.password.ErrorMessage

@HiltViewModel
class CreditBalanceViewModel @Inject constructor(val repository: CreditBalanceRepository) :
    ViewModel() {
    private val isLoading = MutableStateFlow(false)
    private val isRefreshing = MutableStateFlow(false)
    private val errorMessage = MutableStateFlow<ErrorMessage?>(null)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // cachedIn shares one paging stream, scoped to the ViewModel, so repeated collections
            // below reuse the loaded pages instead of restarting the source.
            val depositWithdrawalEmissions = repository.getDepositWithdrawalEmissions().cachedIn(viewModelScope)
            // Each value from the balance check acts as the receiver, and every paging snapshot
            // from the cached stream is emitted into it.
            repository.checkAndRefreshBalance().collect {
                depositWithdrawalEmissions.collectLatest { data ->
                    it.emit(data)
                }
            }
        }
    }

    /**
     * The value is EmissionNone until a subscriber arrives, and WhileSubscribed(5000) keeps
     * upstream collection running for five seconds after the last subscriber leaves.
     */
    val state: StateFlow<EmissionState<CreditBalanceWrapper>> =
        combineStates(isLoading, isRefreshing, errorMessage).map {

            EmissionSuccess(
                CreditBalanceWrapper(
                    isLoading = it.first, isRefreshing = it.second, errorMessage = it.third
                )
            )
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EmissionNone)


}
