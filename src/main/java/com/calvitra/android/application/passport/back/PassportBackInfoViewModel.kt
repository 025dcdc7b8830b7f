/*
 * Builds the state for the passport back-page info screen from three navigation arguments read
 * from the SavedStateHandle: traveler id, application id and a JSON PassportBack, each
 * URL-decoded. The passport back is parsed once with Gson when the view model is built. The state
 * pairs that fixed value with the required fields derived from the observed application. The
 * traveler flow only triggers re-emission, since its value is never used.
 */
package com.calvitra.android.application.passport.back

import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AddressCreator
import app.core.CountryRepository
import app.model.PassportBack
import passport.PassportBackFieldsFactory
import passport.PassportBackInfoUiState
import passport.PassportBackRequiredFields
import com.google.gson.Gson
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import java.net.URLDecoder

class PassportBackInfoViewModel(
    savedStateHandle: SavedStateHandle,
    countryRepository: CountryRepository,
    val travelerRepository: C1_2
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the argument is missing, so the view model
     * cannot be built without it.
     */
    val travelerId: String = checkNotNull(savedStateHandle.get<String>("travelerId")).let {
        URLDecoder.decode(
            it,
            AddressCreator.CHARACTER_ENCODING
        )
    }

    val applicationId: String =
        checkNotNull(savedStateHandle.get<String>("applicationId")).let {
            URLDecoder.decode(
                it,
                AddressCreator.CHARACTER_ENCODING
            )
        }

    /**
     * The argument arrives URL-encoded JSON and is decoded before parsing; the result is fixed for
     * the view model's life, so later changes to the passport back are not reflected in the state.
     */
    val passportBack: PassportBack = Gson().fromJson(
        URLDecoder.decode(checkNotNull(savedStateHandle.get<String>("passportBack")), AddressCreator.CHARACTER_ENCODING),
        PassportBack::class.java
    )


    /**
     * requireNotNull throws if the application emits null. The required fields follow its toggled
     * passport_back component. WhileSubscribed(5000) keeps both sources alive for 5 s after the last collector leaves.
     */
    internal val state = combine(
        flow = countryRepository.observeApplication(applicationId),
        flow2 = travelerRepository.b(travelerId),
        transform = { country, traveller ->
            PassportBackInfoUiState(
                passportBack,
                PassportBackFieldsFactory.requiredFieldsFor(requireNotNull(country))
            )
        }
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = PassportBackInfoUiState(
            passportBack,
            PassportBackRequiredFields(false, false, false)
        )
    )

}
