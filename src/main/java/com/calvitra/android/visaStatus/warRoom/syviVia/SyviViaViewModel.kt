/*
 * Exposes state for one traveler named in the navigation arguments. Both ids are URL-decoded from
 * the SavedStateHandle. The traveler id feeds the flow from the injected C1_2, and stateIn holds
 * that flow with null until its first value.
 */
package com.calvitra.android.visaStatus.warRoom.syviVia

import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.models.SettingsStore as AtlysPreference
import java.net.URLDecoder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.auth.otp.AppCharsets as NavigationConstants

class SyviViaViewModel(
    savedStateHandle: SavedStateHandle,
    calendlyUrlUseCase: C1_2,
    val calvitraPreference: AtlysPreference,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the argument is absent, failing construction.
     */
    private val travelerId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("travelerId")),
        NavigationConstants.ENCODING
    )
    private val applicationId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")),
        NavigationConstants.ENCODING
    )

    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves.
     */
    val syviViaState = calendlyUrlUseCase.b(travelerId)
        .map { it }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null
        )
}
