/*
 * Turns the "travelerId" and "applicationId" navigation arguments into decoded ids, and exposes
 * the matching application as `uiState`. Outside callers write the three flags: `errorMessage`,
 * `isSubmitting` and `isDialogShown`. `uiState` re-emits whenever `errorMessage` changes, even
 * though the mapping ignores that value. `clearErrorDialog` resets the flags in a fixed order.
 * Kotlin runs property initializers and `init` blocks from top to bottom, so the ids are already
 * set when `uiState` is built beneath them.
 */
package com.calvitra.android.application.cyvaTec

import android.content.Context
import android.net.Uri
import app.dispatch3.TaggedHolder
import com.google.firebase.storage.FirebaseStorage
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import constants.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import data.IRepository
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.core.CountryRepository
import residencestate.CyvaTecUiState
import session.UserSession
import app.services.OcrClient as AnalyticsTracker
import app.data.sync.VisaApplicationRepository as ResidencePermitUseCase
import app.passport.PassportScanner as ResidencePermitValidator

@HiltViewModel
class CyvaTecViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    savedStateHandle: SavedStateHandle,
    userSession: UserSession,
    private val repository: CountryRepository,
    val analyticsTracker: AnalyticsTracker,
    private val cyvaTecSaver: IRepository,
    private val cyvaTecValidator: ResidencePermitValidator,
    private val cyvaTecUseCase: ResidencePermitUseCase,
) : ViewModel() {

    /**
     * Set once in `init` from the saved navigation arguments and never changed after that.
     */
    val applicationId: String
    val travelerId: String

    /**
     * Used by `uiState` only as a change signal, and its value never reaches `CyvaTecUiState`.
     */
    val errorMessage = MutableStateFlow<Uri?>(value = null)

    val isSubmitting = MutableStateFlow(value = false)

    val isDialogShown = MutableStateFlow(value = false)

    private val _navigationEvents = MutableSharedFlow<CyvaTecNavigationEvents>()

    /** True once the permit is stored and the flow may move on. */
    val navigationEvents = MutableSharedFlow<Boolean>()

    /** The scanner that reads the permit, the application it belongs to, where its answers go and where its image is stored. */
    val permitUseCase get() = cyvaTecValidator
    val permitRepository get() = repository
    val permitValidator get() = cyvaTecUseCase
    /**
     * Pairs the injected session with the default `FirebaseStorage` instance in one holder.
     */
    val userSession = TaggedHolder(userSession, FirebaseStorage.getInstance())

    init {
        // A missing argument throws, so the ViewModel cannot be built without both ids. Decoding
        // turns percent escapes back into characters, and it turns "+" into a space.
        val encodedTravelerId = savedStateHandle.get<String>("travelerId") ?: throw IllegalStateException("Required value was null.")
        travelerId = URLDecoder.decode(encodedTravelerId, Constants.ENCODING)
        val encodedApplicationId = savedStateHandle.get<String>("applicationId") ?: throw IllegalStateException("Required value was null.")
        applicationId = URLDecoder.decode(encodedApplicationId, Constants.ENCODING)

        // Fails on a missing person id; the comparison result itself is not used
        travelerId == userSession.getPersonId()!!
    }

    /**
     * `WhileSubscribed()` starts the application flow with the first collector and stops it when
     * the last one leaves. Until the first emission, collectors see `CyvaTecUiState(null)`.
     */
    val uiState = combine(
        flow = repository.getApplication(applicationId = applicationId),
        flow2 = errorMessage,
    ) { application, _ ->

        CyvaTecUiState(application)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = CyvaTecUiState(null),
    )

    /**
     * Always ends the submitting state. The error is cleared only while no dialog is shown, so an
     * open dialog keeps its message.
     */
    fun clearErrorDialog() {
        isSubmitting.value = false
        if (isDialogShown.value) return

        errorMessage.value = null
    }
}
