/*
 * Holds the email support form. Email, subject, description and query type each live in their own
 * flow with an error flag, next to loading, submitted and error flags, and all seven merge into
 * one screen state. Creation loads the traveller's applications and builds a display name and
 * nationality from the passport. submit flags blank required fields; otherwise it files a ticket
 * against the first application and records success or failure.
 */
package com.calvitra.android.support.ui.email

import app.checkout.models.Country
import app.checkout.models.SuccessResult
import app.continuations.SupportTicketSender
import app.core.CountryRepository
import app.data.sync.VisaApplicationRepository
import app.model.Passport
import app.support.email.InputWrapper
import app.support.email.QueryType
import app.support.email.SupportRequestState
import com.calvitra.android.domain.model.VisaApplication
import com.google.firebase.auth.FirebaseAuth
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SupportRequestViewModel @Inject constructor(
 private val firebaseAuth: FirebaseAuth
,private val countryRepository: CountryRepository
,private val supportTicketSender: SupportTicketSender
,private val visaApplicationRepository:VisaApplicationRepository): ViewModel() {

  // Input States
  private val emailInput = MutableStateFlow(InputWrapper())
  private val subjectInput = MutableStateFlow(InputWrapper())
  private val descriptionInput = MutableStateFlow(InputWrapper())
  /**
   * Holds a QueryType, not text; it stays null until updateQueryType runs, and submit treats that
   * as an error.
   */
  private val queryTypeInput = MutableStateFlow(InputWrapper())
  private val isLoading = MutableStateFlow(false)
  private val isSubmitted = MutableStateFlow(false)
  private val isError = MutableStateFlow(false)

  var nationality : Country? = null
  /**
   * Empty until loadTravelers finishes, and while it is empty, submit sends a null application id.
   */
  var travelers : List<VisaApplication> = listOf<VisaApplication>()
  var passportName : String? = null
  init {
    viewModelScope.launch(Dispatchers.IO) {
      loadTravelers()
      loadPassportName()
    }
  }

  suspend fun load() = loadTravelers()

  suspend fun refresh() = loadPassportName()

  private suspend fun loadTravelers() {
    // first suspends until rootRef emits and throws NoSuchElementException if the flow completes
    // empty.
    travelers = visaApplicationRepository.rootRef().first()
  }

  private suspend fun loadPassportName(){
    val result = countryRepository.observePassport().first()
    val passport = (result as? SuccessResult<*>)?.data as Passport?
    val firstName = passport?.firstName
    // A blank middle name is dropped so no double space appears: Ana, blank and Ruiz give Ana
    // Ruiz. A failed passport load gives an empty string and a null nationality.
    val middleName = passport?.middleName?.takeIf { !it.isBlank() }
    val lastName = passport?.lastName
    nationality = passport?.nationality
    passportName = listOfNotNull(firstName,middleName,lastName).joinToString(" ")
  }

  /**
   * combine over seven flows passes the lambda an array in list order, so the indices and casts
   * must match both the flow list and SupportRequestState's parameter order; reordering either
   * mixes the fields.
   */
  val uiState: StateFlow<SupportRequestState> =
     combine(
      emailInput
      ,subjectInput
      ,descriptionInput
      ,queryTypeInput
      ,isLoading
      ,isSubmitted,isError
  )
  { values->
    SupportRequestState(
        values[0] as InputWrapper
        ,values[1] as InputWrapper
        ,values[2] as InputWrapper
        ,values[3] as InputWrapper
        ,values[4] as Boolean
        ,values[5] as Boolean
        ,values[6] as Boolean
    )
  }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SupportRequestState(
          InputWrapper(),
          InputWrapper(),
          InputWrapper(),
          InputWrapper(),
          false,
          false,
          false
      ))

  fun updateDescription(value: String) {
    if(value.length > 500) return
    // Every edit clears the error flag.
    descriptionInput.value = InputWrapper(
        value = value,
        isError = false
    )
  }

  /**
   * There is no format check or length limit here; submit sends a blank email as null.
   */
  fun updateEmail(value: String) {
    emailInput.value = InputWrapper(
        value = value,
        isError = false
    )
  }

  fun updateQueryType(queryType: QueryType) {
    // Account deletion fills in the subject and description it needs.
    if (queryType == QueryType.DELETE_ACCOUNT) {
      // These overwrite any subject and description already typed, and choosing another type
      // afterwards leaves the prefilled text in place.
      updateSubject("Delete My Account")
      updateDescription("I confirm to delete my account and all the associated data.")
    }
    queryTypeInput.value = InputWrapper(queryType, false)
  }

  /** Files the ticket for the first traveller's application; blank fields are flagged instead. */
  fun submit() {
    // All three flags are recomputed before the early return, so every missing field is marked in
    // one pass: a filled subject, an empty description and no type flag the last two and send
    // nothing.
    subjectInput.value = subjectInput.value.copy(isError = (subjectInput.value.value as String?).isNullOrBlank())
    descriptionInput.value = descriptionInput.value.copy(isError = (descriptionInput.value.value as String?).isNullOrBlank())
    queryTypeInput.value = queryTypeInput.value.copy(isError = queryTypeInput.value.value == null)
    if (subjectInput.value.isError || descriptionInput.value.isError || queryTypeInput.value.isError) return
    viewModelScope.launch(Dispatchers.IO) {
      isLoading.value = true
      // Clearing the error first hides an earlier failure while a retry runs.
      isError.value = false
      val result = supportTicketSender.createTicket(
          travelers.firstOrNull()?.applicationId,
          (emailInput.value.value as String?)?.takeIf { it.isNotBlank() },
          subjectInput.value.value as String,
          descriptionInput.value.value as String,
          queryTypeInput.value.value as QueryType,
      )
      isLoading.value = false
      // A failed Result sets isError and leaves isSubmitted unchanged; success sets isSubmitted.
      if (result.isFailure) isError.value = true else isSubmitted.value = true
    }
  }

  fun updateSubject(value: String) {
    // The subject is capped at 150 characters the same way, by ignoring longer input.
    if(value.length > 150) return
    subjectInput.value = InputWrapper(
        value = value,
        isError = false
    )
  }
}
