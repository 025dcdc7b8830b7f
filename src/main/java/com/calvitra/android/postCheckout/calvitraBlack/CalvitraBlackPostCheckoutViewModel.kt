/*
 * Holds the state of the Calvitra Black post-checkout screen and fills it in the background.
 * Construction reads the required application id from saved state, then starts
 * CalvitraBlackCheckoutLoader on the IO dispatcher with this instance. Several read-only
 * properties only forward to other fields under the names the screen uses.
 */
package com.calvitra.android.postCheckout.calvitraBlack

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.postcheckout.CalvitraBlackCheckoutLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import config.ConfigRepository as PostCheckoutRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.model.ServiceType as ProductType
import app.data.sync.VisaApplicationRepository

/**
 * ViewModel for the Calvitra Black post-checkout screen.
 */
@HiltViewModel
class CalvitraBlackPostCheckoutViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    val repository: VisaApplicationRepository,
    val postCheckoutRepository: PostCheckoutRepository,
) : ViewModel() {

    // A missing argument fails construction with IllegalArgumentException, so the screen must
    // always be opened with this key.
    val visaApplicationId: String =
        savedStateHandle["visa_application_id"]
            ?: throw IllegalArgumentException(
                "visa_application_id argument is required",
            )

    // Starts as VISA until something else sets it.
    val visaType = MutableStateFlow(ProductType.VISA)
    val selectedState = MutableStateFlow<Any?>(null)
    var isBusy = false
    var errorMessage: String? = null

    /** The frontend config, observed per route by the loader. */
    val sessionStore get() = postCheckoutRepository
    var isSpecialHandling = false
    var llmagentNumberFallback: String? = null

    /** The concierge's WhatsApp number, the visa file to download and whether it opens in the preview. */
    val whatsappNumber get() = llmagentNumberFallback
    val downloadUrl get() = selectedState
    val showVisaPreview get() = isSpecialHandling

    init {
        // The loader receives the whole view model, so it can read the repositories and set the
        // fields above; the job is cancelled with viewModelScope when the model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            CalvitraBlackCheckoutLoader(this@CalvitraBlackPostCheckoutViewModel).invoke()
        }
    }
}
