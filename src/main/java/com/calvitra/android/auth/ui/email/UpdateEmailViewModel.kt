/*
 * Holds the update-email screen's state as six independent flows and merges them into one
 * UpdateEmailUiState for the UI. The email starts from the value stored in the session.
 */
package com.calvitra.android.auth.ui.email

import analytics.Analytics
import analytics.FacebookLogger
import analytics.PostHogTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import email.UpdateEmailUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import profile.ProfileRepository
import session.UserSession

class UpdateEmailViewModel(
    private val session: UserSession,
    private val postHogTracker: PostHogTracker,
    private val analytics: Analytics,
    private val facebookLogger: FacebookLogger,
    profileRepository: ProfileRepository
) : ViewModel() {

    private val emailFlow = MutableStateFlow(session.getEmail())
    private val loadingFlow = MutableStateFlow(false)
    private val errorFlow = MutableStateFlow(false)
    private val successFlow = MutableStateFlow(false)
    private val emailValidFlow = MutableStateFlow(false)
    private val termsAcceptedFlow = MutableStateFlow(false)
    private val eventChannel = MutableSharedFlow<Any>()

    /**
     * With six sources, combine passes an Array in argument order, and each field is read from it
     * by index: 0 email, 1 error, 2 loading, 3 success, 4 valid, 5 terms. Reordering the flows
     * above changes which field each one feeds. The upstream keeps running for 5000 ms after the
     * last subscriber leaves, so a quick configuration change reuses it.
     */
    val uiState = combine(
        emailFlow,
        errorFlow,
        loadingFlow,
        successFlow,
        emailValidFlow,
        termsAcceptedFlow,
    ) { values ->
        UpdateEmailUiState(
            email = values[0] as String?,
            isLoading = values[2] as Boolean,
            showError = values[1] as Boolean,
            error = values[3] as Boolean,
            isEmailValid = values[4] as Boolean,
            termsAccepted = values[5] as Boolean
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = UpdateEmailUiState(
            email = null,
            isLoading = false,
            showError = false,
            error = false,
            isEmailValid = false,
            termsAccepted = false
        )
    )

}
