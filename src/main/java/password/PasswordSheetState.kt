package password

sealed class PasswordSheetState {
    data object Idle : PasswordSheetState()

    data class Content(
        val email: String,
        val type: PasswordType,
        val password: String?,
        val name: String?,
        val isPasswordVisible: Boolean,
        val isProcessing: Boolean,
        val onSubmit: () -> Unit,
    ) : PasswordSheetState()
}
