/*
 * Builds the send-passport guide state for one visa application by combining the application, its
 * address and the frontend config into a single StateFlow that starts empty.
 */
package com.calvitra.android.visaStatus.afc.packaging

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ConfigRepository
import app.core.CountryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.checkout.models.SuccessResult
import app.compose.screen.PassportGuideLookup
import app.model.Address2
import kotlinx.coroutines.flow.stateIn
import app.compose.screen.SendPassportGuideUiState

@HiltViewModel
class SendPassportGuideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    applicationRepository: CountryRepository,
    countryRepository: CountryRepository,
    configRepository: ConfigRepository,
) : ViewModel() {

    /**
     * A missing visa_application_id makes checkNotNull throw when the ViewModel is created.
     */
    private val visaApplicationId = checkNotNull(savedStateHandle.get<String>("visa_application_id"))

    /**
     * Nothing is emitted until all three flows have emitted once. Until then the initial state,
     * with no country or address, is shown.
     */
    val uiState = combine(
        applicationRepository.observeApplication(visaApplicationId),
        countryRepository.observeAddress(visaApplicationId).map { address ->
            address?.let { SuccessResult(Address2(it.address1, it.city, it.state, it.state?.stateCode, it.pinCode)) }
        },
        configRepository.frontendConfigFlow(),
    ) { application, address, frontendConfig ->
        PassportGuideLookup(this, 0)(application, address, frontendConfig) as SendPassportGuideUiState
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SendPassportGuideUiState(null, null, false)
    )
}
