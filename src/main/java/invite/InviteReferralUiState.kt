package invite

/** The invite screen: contacts to suggest, the typed number (and with its country code), and progress. */
data class InviteReferralUiState(
    val contactSuggestions: List<Any> = emptyList(),
    val formattedPhoneNumber: String? = null,
    val phoneNumber: String? = null,
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val error: String? = null,
    val isSheetVisible: Boolean = false,
)
