/*
 * Holds the email and status flags that branch 0 casts and passes to UpdateEmailContent.
 */
package app.forex.config

data class UpdateEmailUiState internal constructor(
    val email: String?,
    val isInvalidEmail: Boolean,
    val isLoading: Boolean,
    val isEmailInUse: Boolean,
    val isLoginRequired: Boolean,
    val isError: Boolean,
)
