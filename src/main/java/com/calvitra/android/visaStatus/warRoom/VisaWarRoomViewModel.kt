/*
 * Builds the war-room screen state from a refresh trigger and sends this screen's analytics.
 * Setting refreshTrigger to an application id starts a details flow for that id and re-reads the
 * stored user id. combine joins both with two preference flows into a WarRoomUiState, which
 * stateIn holds in viewModelScope.
 */
package com.calvitra.android.visaStatus.warRoom

import analytics.PostHogTracker
import androidx.appcompat.widget.C1_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.models.SettingsStore as AtlysPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import session.UserStore
import warroom.SyviVia
import app.dalverio.WarRoomUiState

class VisaWarRoomViewModel(
    calvitraPreference: AtlysPreference,
    val toolbarController: C1_2,
    val preferenceStore: UserStore,
    val postHogTracker: PostHogTracker,
) : ViewModel() {

    val selectedTravelerId = MutableStateFlow<String?>(null)
    val refreshTrigger = MutableStateFlow<String?>(null)

    /**
     * combine waits for every source to emit once, so the state keeps the initial value below
     * until refreshTrigger gets a non-null id. The third field is always false, and the upstream
     * stops five seconds after the last collector leaves.
     */
    val warRoomState: StateFlow<WarRoomUiState> = run {
        // transformLatest cancels collection for the previous id when a new value arrives; null
        // emits nothing.
        val balanceFlow = refreshTrigger.transformLatest { applicationId ->
            if (applicationId != null) emitAll(toolbarController.b(applicationId))
        }

        // Emits on every trigger value, null included, so it fires at once from the initial null.
        val summaryFlow = refreshTrigger.transformLatest { _ ->
            emit(preferenceStore.getUserId())
        }

        // userFlow and preferencesFlow only force a recompute. Their values are ignored.
        combine(
            balanceFlow,
            summaryFlow,
            calvitraPreference.userFlow(),
            calvitraPreference.preferencesFlow()
        ) { details, travelers, _, _ ->
            WarRoomUiState(details, travelers, false)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        WarRoomUiState(
            SyviVia(null, "", "", "", "", null),
            null,
            false
        )
    )

    // Every event of this screen carries the user, the application and the visa it is about.
    fun sendEvent(event: String, properties: Map<*, *>, userId: String, applicationId: String, visaId: String) {
        // Keys become strings. The three fixed keys are set afterwards, so they overwrite caller
        // entries of the same name.
        val params = properties.entries.associate { it.key.toString() to it.value }.toMutableMap()
        params["user_id"] = userId
        params["application_id"] = applicationId
        params["visa_id"] = visaId
        postHogTracker.track(event, params)
    }
}
