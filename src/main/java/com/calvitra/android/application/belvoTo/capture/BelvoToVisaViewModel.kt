/*
 * Supplies the capture screen's state by joining the country data observed for one application
 * with the URI held in inputFlow. Both ids come from the navigation arguments and are decoded
 * once, when the view model is built. uiState carries null content until the country source first
 * emits, and is rebuilt on each later value from either flow.
 */
package com.calvitra.android.application.belvoTo.capture

import analytics.PostHogTracker
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CountryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.services.OcrClient as ApplicationRepository
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import storage.DocumentStorage as AppRouter
import routes.URL_ENCODING
import app.input.TaggedHandler as UserRepository
import visa.CaptureContent
import visa.CaptureUiState
import app.model.BelvoToVisa as QuestionsInput

@HiltViewModel
internal class BelvoToVisaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userRepository: UserRepository,
    @param:ApplicationContext
    val context: Context,
    private val countryRepository: CountryRepository,
    val applicationRepository: ApplicationRepository,
    val appRouter: AppRouter,
    val postHogTracker: PostHogTracker,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the route lacks the argument. URLDecoder
     * turns '+' into a space and %XX escapes into characters, so 'a+b' becomes 'a b'.
     */
    val travelerId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("travelerId")),
        URL_ENCODING
    )

    private val applicationId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")),
        URL_ENCODING
    )

    /**
     * Starts as null, so combine can emit as soon as the country source does, with input null.
     */
    val inputFlow: MutableStateFlow<android.net.Uri?> = MutableStateFlow(null)

    private val isOwner = travelerId == userRepository.getCurrentUid()!!

    /**
     * The first and second parts of each country emission become application and country.
     * WhileSubscribed() without a timeout stops the upstream as soon as the last collector leaves,
     * but keeps the last state for the next one.
     */
    val uiState: StateFlow<CaptureUiState> =
        countryRepository.observeCountryByApplication(applicationId = applicationId)
            .combine(inputFlow) { applicationCountries, input ->
                CaptureUiState(
                    content = CaptureContent(
                        application = applicationCountries.first,
                        country = applicationCountries.second,
                        input = input,
                    ),
                )
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = CaptureUiState(content = null),
            )

}
