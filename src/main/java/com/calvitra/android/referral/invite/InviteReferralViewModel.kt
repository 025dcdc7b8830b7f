/*
 * Backs the referral invite screen. Construction reads the required referralId, tries to derive a
 * dialling prefix from the tenant id and starts three loaders that each receive this instance. It
 * then builds uiState by combining seven flows into a Tuple7, which ObserveLinkCoroutine maps to
 * screen states. User actions feed back through those flows: typing sets phoneNumber and
 * getAllContacts bumps a counter, and each change re-runs the contact search and the combined
 * state.
 */
package com.calvitra.android.referral.invite

import com.calvitra.android.auth.ui.getTenantId
import analytics.UserAnalytics
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.models.Country
import app.core.CountryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.config2.IndexedCombinedFlow
import invite.InviteReferralUiState
import app.chatsdk.Contact
import app.contacts.search.InviteReferralFlowCollector
import app.contacts.search.InviteScreenState
import app.contacts.search.InviteShareCoroutine
import app.contacts.search.InviteStatus
import app.contacts.search.ObserveLinkCoroutine
import app.tuples.Tuple7
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import app.contacts.search.LoadInviteDataCoroutine
import app.contacts.search.LoadReferralCountryCoroutine
import app.contacts.search.LoadUserFirstNameCoroutine
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.log2.ErrorLogger
import app.support.MessagingWrapper
import referrals.ReferralRepository
import app.review.ReviewPromptManager
import app.input.TaggedHandler

/** ViewModel for the referral invite screen. */
@HiltViewModel
class InviteReferralViewModel
@Inject
constructor(
    @ApplicationContext val context: Context,
    savedStateHandle: SavedStateHandle,
    val referralRepository: ReferralRepository,
    val userRepository: MessagingWrapper,
    tagged: TaggedHandler,
    val postHogTracker: UserAnalytics,
    val featureFlags: CountryRepository,
    val contactsPermission: CountryRepository,
    val reviewPromptManager: ReviewPromptManager
) : ViewModel() {

    // Throws IllegalStateException at construction when the referralId key is missing.
    val referralId: String = checkNotNull(savedStateHandle.get<String>("referralId"))
    
    var countryCode: String? = null
    
    var selectedCountry: Country? = null

    var firstName: String? = null

    val phoneNumber: MutableStateFlow<String?> =
        MutableStateFlow(null)
    
    val contacts =
        MutableStateFlow(emptyList<Any>())

    val isLoading =
        MutableStateFlow(false)
    
    val isSubmitting =
        MutableStateFlow(false)
    
    val error = MutableStateFlow<Contact?>(null)

    /** The contact an invite is being made for; [InviteShareCoroutine] keeps it in [error]. */
    val selectedContact: StateFlow<Contact?> get() = error

    /** Bumped by [getAllContacts] so the contact search runs again once contacts may be read. */
    private val contactsRequest = MutableStateFlow(0)

    val isSheetVisible = MutableStateFlow(false)
    
    /** One-shot events for the screen. */
    val events = MutableSharedFlow<String?>()

    /** Snapshot of all reactive fields mapped to the UI. */
    val uiState: StateFlow<InviteScreenState>

    // Runs after the property initializers above it, so every flow combined below already exists;
    // declaring those properties after this block would pass null into the combine.
    init {
        // Look up the dialling code from the prefix of the user's phone number.
        var eAmmount: String? = null
        try {
            val eCode = tagged.getTenantId() ?: ""
            // Takes the first four characters, a plus sign and up to three digits. For an id
            // starting "+4915" this is "+491", which a country with dialCode "49" matches. An id
            // shorter than four characters, including a missing one, makes substring throw, and
            // the catch below logs it.
            val substring = eCode.substring(0, 4)
            val europeanCountry =
                Country.values().firstOrNull {
                    it.dialCode.isNotBlank() && substring.startsWith("+${it.dialCode}", false)
                }
            if (europeanCountry != null) {
                ErrorLogger.log("Country: $europeanCountry")
                eAmmount = "+${europeanCountry.dialCode}"
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }

        // Fall back to the network country ISO code; the match is not used further.
        if (eAmmount == null) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryCodeValue = telephonyManager.networkCountryIso
            Country.values().firstOrNull { j ->
                j.alpha2Code.equals(countryCodeValue, ignoreCase = true)
            }
        }

        // Launched on viewModelScope's default dispatcher, unlike the two loaders below that run
        // on IO; the three jobs have no order among them.
        viewModelScope.launch {
            LoadInviteDataCoroutine(true, this@InviteReferralViewModel).invoke(this)
        }

        viewModelScope.launch(Dispatchers.IO) {
            LoadReferralCountryCoroutine(this@InviteReferralViewModel).invoke(this)
        }

        viewModelScope.launch(Dispatchers.IO) {
            LoadUserFirstNameCoroutine(this@InviteReferralViewModel).invoke(this)
        }
        
        // The seven sources, in the order they reach Tuple7, are: contacts, the search result for
        // the current query, the raw query, the loading, submitting and error flows, and sheet
        // visibility. The search branch treats a null query as empty and re-runs whenever
        // phoneNumber or contactsRequest changes.
        val fromSheet = IndexedCombinedFlow(
            contacts,
            combine(phoneNumber, contactsRequest) { query, _ -> query.orEmpty() }.transform<String, Any?> { InviteReferralFlowCollector(this, this@InviteReferralViewModel, 0).emit(it) },
            phoneNumber,
            isLoading,
            isSubmitting,
            error,
            isSheetVisible
        ) {
                contacts, formattedPhoneNumber, phoneNumber, isLoading, isSubmitting, error, isSheetVisible ->
            Tuple7(contacts, formattedPhoneNumber, phoneNumber, isLoading, isSubmitting, error, isSheetVisible)
        }
        
        // The upstream stays active for 5 s after the last subscriber leaves, so a configuration
        // change does not restart it. Until the first combined value arrives, collectors see
        // InviteStatus.Loading.
        uiState =
            flow<InviteScreenState> { ObserveLinkCoroutine(fromSheet, this@InviteReferralViewModel)(this as FlowCollector<Any?>) }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000L),
                initialValue = InviteStatus.Loading
            )
    }

    // Each keystroke re-runs the search branch of uiState through phoneNumber.
    fun onSearchQueryChange(query: String) {
        phoneNumber.value = query
    }

    fun onInviteClick(contact: Contact) {
        // The invite runs on IO and is tied to viewModelScope, so it stops if the model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) { sendInvite(contact) }
    }

    // Suspending form used by onInviteClick; another coroutine can also call it directly and wait
    // for the share to finish.
    suspend fun sendInvite(contact: Contact) = InviteShareCoroutine(this, contact)(viewModelScope)

    fun getAllContacts() {
        // StateFlow drops a value equal to its current one, so a counter is incremented rather
        // than a flag set; every call yields a new value and therefore a new search.
        contactsRequest.value++
    }
}
