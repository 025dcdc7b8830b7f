/*
 * Builds the state for the passport front-page info screen: the traveler id, the application id
 * and a JSON Passport come URL-decoded from the SavedStateHandle. The Passport is parsed once at
 * construction. The state joins the application and traveler flows through combineFlows, then maps
 * each pair to the fixed passport plus the required fields that RequiredFieldsMapper derives from
 * the application. The traveler value is unused and only makes the state re-emit; the analytics
 * tracker is held but not called here.
 */
package com.calvitra.android.application.passport.front

import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker2
import app.config.AddressCreator
import app.core.CountryRepository
import app.model.Passport
import app.passport.front.PassportFrontInfoUiState
import app.passport.front.RemoteApplicant as PassportFrontRequiredFields
import app.passport.front.RequiredFieldsMapper
import flows.combineFlows
import com.google.gson.Gson
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import java.net.URLDecoder

class PassportFrontInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val travelerRepository: C1_2,
    countryRepository: CountryRepository,
    private val postHogTrackerV2: AnalyticsTracker2
) : ViewModel() {

    /**
     * Throws IllegalStateException if the navigation argument is missing, which stops the view
     * model from being created.
     */
    val travelerId = checkNotNull(savedStateHandle.get<String>("travelerId")).let {
        URLDecoder.decode(
            it,
            AddressCreator.CHARACTER_ENCODING
        )
    }

    val applicationId =
        checkNotNull(savedStateHandle.get<String>("applicationId")).let {
            URLDecoder.decode(
                it,
                AddressCreator.CHARACTER_ENCODING
            )
        }

    /**
     * Decoded before Gson parses it because the argument is passed URL-encoded; the parsed
     * passport never changes afterwards.
     */
    val passport: Passport = Gson().fromJson(
        URLDecoder.decode(checkNotNull(savedStateHandle.get<String>("passport")), AddressCreator.CHARACTER_ENCODING),
        Passport::class.java
    )

    /**
     * The required fields follow the application's enabled passport component. Until the first
     * emission, the initial value marks every field as not required.
     */
    val state = combineFlows(
        countryRepository.observeApplication(applicationId),
        travelerRepository.b(travelerId)
    ).transform { (country, traveller) ->
        emit(
            PassportFrontInfoUiState(
                passport = passport,
                requiredFields = RequiredFieldsMapper.toRequiredFields(country)
            )
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = PassportFrontInfoUiState(
                passport,
                PassportFrontRequiredFields(false, false, false, false)
            )
        )

}
