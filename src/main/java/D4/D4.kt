package D4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui6.UiUtils

/** Body of the email-password screen: the set-password or the enter-password form, inside the scaffold's padding. */
class k_2(
    private val uiState: F5.k_2,
    private val onPasswordChange: mj.k_2,
    private val onConfirmPasswordChange: mj.k_2,
    private val onConfirmClick: mj.a_2,
    private val dirty: Int,
    private val onForgotPasswordClick: mj.a_2,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val modifier = Modifier.padding(padding)
        when (uiState) {
            is F5.h_2 -> UiUtils.SetPasswordForm(
                modifier, uiState, onPasswordChange, onConfirmPasswordChange, onConfirmClick, composer, 0, 0
            )
            is F5.j_2 -> UiUtils.EnterPasswordForm(
                modifier, uiState, onPasswordChange, onConfirmClick, onForgotPasswordClick, composer, 0, 0
            )
        }
    }
}
