package app.support.email

/**
 * Immutable UI state for the support request form.
 */
data class SupportRequestState(
    val email: InputWrapper,
    val subject: InputWrapper,
    val description: InputWrapper,
    val queryType: InputWrapper,
    val isLoading: Boolean,
    val isSubmitted: Boolean,
    val isError: Boolean,
)
