/*
 * Fetches the user's invited referees once, when the view model is created, and exposes them as
 * one UI state together with loading and completion flags. The init block launches the fetch into
 * viewModelScope and then builds uiState by combining three state flows. When the fetch stores its
 * result in status, combine emits a new TrackReferralUiState to collectors.
 */
package com.calvitra.android.referral.track

import app.model.InviteInfo
import app.model.getInvitedReferees
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import app.support.MessagingWrapper
import referral.TrackReferralUiState
import app.network.ApiService
import com.calvitra.android.core.model.toReferralCountryModel

/**
 * Casts target to ApiService and maps each referral country through toReferralCountryModel,
 * dropping nulls. It then passes the list to getInvitedReferees and turns each result into an
 * InviteInfo. A null body or null referralCountries gives an empty list.
 */
private suspend fun MessagingWrapper.getReferrals(): List<Any> =
    (target as ApiService).getReferralInfo().body()?.referralCountries?.mapNotNull { it.toReferralCountryModel() }
        ?.getInvitedReferees()?.map { InviteInfo(isSignedUp = it.isJoined, isUsed = it.isPurchased, fullName = it.fullName, phone = it.phone) } ?: emptyList()

class TrackReferralViewModel(
    private val referralRepository: MessagingWrapper
) : ViewModel() {
    private val status = MutableStateFlow<List<Any>>(emptyList())
    private val loading = MutableStateFlow(false)
    val uiState: StateFlow<TrackReferralUiState>

    init {
        val complete = MutableStateFlow(false)
        viewModelScope.launch {
            status.value = try {
                referralRepository.getReferrals()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure, such as a failed ApiService cast or a network error, becomes
                // an empty list. The UI sees this the same as having no referrals.
                emptyList()
            }
        }
        // The fetch above runs whether or not anything collects. Combining runs only while uiState
        // has subscribers and stops 5000 ms after the last one leaves. Until the first combined
        // value, collectors see TrackReferralUiState.Initial.
        uiState = combine(status, loading, complete) { referrals, isLoading, isComplete ->
            TrackReferralUiState(referrals, isLoading, isComplete)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = TrackReferralUiState.Initial,
        )
    }
}
