/*
 * Keeps the update-email screen's state in six separate mutable flows and merges them into one
 * UpdateEmailUiState stream that the screen observes. The email field is set synchronously from
 * userStore.currentEmail() at construction. It is then read again once on Dispatchers.IO in init,
 * and that read overwrites the field only when it returns non-null. One-shot Boolean signals go
 * out through eventChannel, apart from the state stream.
 */
package com.calvitra.android.auth.ui.email.update

import analytics.AnalyticsTracker
import analytics.UserAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.CalvitraPreference
import app.forex.config.UpdateEmailUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.support.MessagingWrapper
import app.chatsdk.RefererInfo
import app.core.CountryRepository
import app.input.TaggedHandler
import com.calvitra.android.auth.ui.currentEmail

class UpdateEmailViewModel(
    val userStore: TaggedHandler,
    val postHogTracker: UserAnalytics,
    val facebookLogger: AnalyticsTracker,
    val accountManager: MessagingWrapper,
    val calvitraPreference: CalvitraPreference,
    val appConfig: CountryRepository,
) : ViewModel() {

    val emailInput = MutableStateFlow(userStore.currentEmail())
    val isVerified = MutableStateFlow(false)
    val isResendEnabled = MutableStateFlow(false)
    val hasError = MutableStateFlow(false)
    val isEditing = MutableStateFlow(false)
    val isSubmitting = MutableStateFlow(false)
    var pendingEmail: RefererInfo? = null

    /**
     * Each element of values is cast by position, so the UpdateEmailUiState arguments follow the
     * combine order: email, resend-enabled, verified, error, editing, submitting. Adding or
     * reordering a flow means changing both lists together.
     */
    val uiState = combine(
        emailInput,
        isResendEnabled,
        isVerified,
        hasError,
        isEditing,
        isSubmitting
    ) { values: Array<Any?> ->
        UpdateEmailUiState(
            values[0] as String?,
            values[1] as Boolean,
            values[2] as Boolean,
            values[3] as Boolean,
            values[4] as Boolean,
            values[5] as Boolean,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        UpdateEmailUiState(null, false, false, false, false, false)
    )

    /**
     * It has no replay or buffer, so an emit while nothing collects returns at once and the value
     * is lost.
     */
    val eventChannel = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            userStore.currentEmail()?.let { emailInput.value = it }
        }
    }
}
