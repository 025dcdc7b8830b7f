/*
 * Holds the callback form's description input and loading, success and error flags, all unset by
 * default.
 */
package app.callback

import app.support.email.InputWrapper

data class CallbackRequestUiState(
    val description: InputWrapper? = null,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false
)
