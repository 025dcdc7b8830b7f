/*
 * Reads the application and traveller ids from the navigation arguments and combines the
 * application reference with the observed application through TravelerFlowLambda for this
 * traveller, giving requirementState. saveName writes a new CoTraveler holding just the name for
 * that traveller and then hands control back.
 */
package com.calvitra.android.application.coTraveler.requirement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.support.ApplicationRepository
import application.TravelerFlowLambda
import encoding.UrlEncoding
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.model.CoTraveler
import app.traveler.TravelerSingleton
import kotlinx.coroutines.launch
import java.net.URLDecoder

class TravelerRequirementViewModel(
    savedStateHandle: SavedStateHandle,
    private val applicationRepository: ApplicationRepository
) : ViewModel() {
    val applicationId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")), UrlEncoding.encoding
    )
    /**
     * Decoded the same way as applicationId; a missing travelerId throws IllegalStateException at
     * construction.
     */
    val travelerId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("travelerId")), UrlEncoding.encoding
    )


    /**
     * Emits only once both source flows have emitted; until then the screen sees
     * TravelerSingleton.INSTANCE.
     */
    val requirementState = combine(
            applicationRepository.dao.applicationRef(applicationId),
            applicationRepository.observeApplication(applicationId),
            TravelerFlowLambda(applicationRepository, travelerId)

        ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        TravelerSingleton.INSTANCE
    )

    /** Saves [name] as the traveller's (a family member's) name, then [onSaved]. */
    fun saveName(name: String, onSaved: () -> Unit) = viewModelScope.launch {
        // onSaved runs only after pushTraveler returns, on viewModelScope's main dispatcher; if
        // pushTraveler throws, onSaved is never called.
        ApplicationRepository.pushTraveler(applicationRepository, travelerId, CoTraveler(name = name))
        onSaved()
    }
}
