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
     * Nothing is emitted until all three flows have emitted once. Until then the initial state,
     * with a null guide, is shown.
     */
    val uiState = combine(
        applicationRepository.passportFlow(checkNotNull(savedStateHandle.get<String>("visa_application_id"))),
        countryRepository.navigationFlow(),
        configRepository.frontendConfigFlow(),
    ) { passport, navigation, frontendConfig ->
        SendPassportGuideUiState(
            packagingGuide = frontendConfig.attachment_configs
                ?.getOrNull(passport.requested_document_extras_attributes.getOrDefault())
                ?.packaging_guide,
            navigation = navigation,
            isLoading = false,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SendPassportGuideUiState(packagingGuide = null, navigation = null, isLoading = false)
    )
}
