/*
 * Backs the callback-request screen by reading the application id from saved state and loading the
 * application and the traveller's nationality in the background. The description, the in-progress
 * flag and the success flag are merged into one screen state. submit validates the description,
 * sends it as a ticket message and reports failure through a one-shot event stream.
 */
package com.calvitra.android.support.ui.callback

import app.callback.CallbackRequestUiState
import app.checkout.models.Country
import app.checkout.models.SuccessResult
import app.continuations.SupportTicketSender
import app.core.CountryRepository
import app.input.TaggedHandler
import app.model.Passport
import app.support.email.InputWrapper
import com.calvitra.android.domain.model.VisaApplication
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CallbackRequestViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle
,private val taggedHandler: TaggedHandler
,private val supportTicketSender: SupportTicketSender
,private val applicationRepository : CountryRepository
,private val travelerRepository : CountryRepository): ViewModel() {

  /**
   * checkNotNull throws IllegalStateException when the argument is missing, so the view model
   * cannot be built without an id.
   */
  private val visaApplicationId : String = checkNotNull(savedStateHandle.get<String>("visa_application_id"))
  /**
   * Stays null until the init loads finish, and remains null if the flow completes empty or the
   * passport result is not a success.
   */
  var visaApplication : VisaApplication? = null
  var nationality : Country? = null

  // Input States
  private val descriptionInput = MutableStateFlow(InputWrapper())
  /**
   * True only while submit's send is in flight; isSelected then records whether that send
   * succeeded.
   */
  private val isCallbackEnabled = MutableStateFlow(false)
  private val isSelected = MutableStateFlow(false)
  /**
   * With no replay, an event emitted while nothing collects is dropped.
   */
  private val events = MutableSharedFlow<CallbackRequestEvent>()
  val uiEvents: SharedFlow<CallbackRequestEvent> get() = events

  init {
     // The loads run one after the other, so the nationality waits for the application flow's
     // first emission.
     viewModelScope.launch(Dispatchers.IO) {
       loadApplication()
       loadNationality()
     }
  }

  private suspend fun loadApplication() {
      val flow = applicationRepository.observeApplication(visaApplicationId)
      visaApplication = flow.firstOrNull()
  }

  private suspend fun loadNationality(){
      // first throws NoSuchElementException on an empty flow; a non-success result leaves
      // nationality null.
      val result = travelerRepository.observePassport().first()
      val passport = (result as? SuccessResult<*>)?.data as Passport?
      this.nationality = passport?.nationality
  }

  /**
   * Upstream stays collected for five seconds after the last subscriber leaves, so a short
   * configuration change does not restart it; the empty state shows until combine emits.
   */
  val uiState: StateFlow<CallbackRequestUiState> =
      combine(descriptionInput, isCallbackEnabled, isSelected) { description, callbackEnabled, selected ->
          CallbackRequestUiState(description, callbackEnabled, selected)
      }
      .stateIn(
          scope = viewModelScope,
          started = SharingStarted.WhileSubscribed(5_000),
          initialValue = CallbackRequestUiState()
      )

  fun updateDescription(value: String) {
    // Text over 500 characters is ignored, not truncated: a 501-character paste leaves the
    // previous text in place.
    if (value.length <= 500) descriptionInput.value = InputWrapper(value, false)
  }

  /** Sends the description as a callback request for the application; a blank one is flagged. */
  fun submit() {
    val message = descriptionInput.value.value as String?
    if (message.isNullOrBlank()) {
      // A null or blank message, such as three spaces, keeps its text, gets the error flag and
      // sends nothing.
      descriptionInput.value = InputWrapper(message, true)
      return
    }
    viewModelScope.launch(Dispatchers.IO) {
      isCallbackEnabled.value = true
      val result = supportTicketSender.sendTicketMessage(visaApplicationId, message)
      isCallbackEnabled.value = false
      isSelected.value = result is SuccessResult<*>
      // Success sets isSelected; any other result clears it and emits SubmitFailed.
      if (result !is SuccessResult<*>) events.emit(CallbackRequestEvent.SubmitFailed)
    }
  }

  companion object {
    /**
     * These rerun the private loaders from outside, overwriting the fields with fresh first
     * values.
     */
    suspend fun prefetchPrimary(model: CallbackRequestViewModel) = model.loadApplication()
    suspend fun prefetchSecondary(model: CallbackRequestViewModel) = model.loadNationality()
  }
}
