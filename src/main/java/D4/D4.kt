package D4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import e0.compose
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

/**
 * Kind 3: CountryStatCard's card content, the country's name, processing time and price, which reports the country to
 * onCountrySelected when tapped. Kind 2: the enter-password field's supporting slot, the forgot-password link, which
 * does nothing while a request runs.
 */
class a_2(
    private val first: Any?,
    private val second: Any?,
    private val dirty: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) return composer.skipToGroupEnd()
        when (kind) {
            3 -> composer.compose {
                val stat = second as K6.b_2
                Column(Modifier.fillMaxWidth().clickable { (first as mj.k_2)(stat) }.padding(16.dp)) {
                    Text(stat.name, style = C7.e_2.s)
                    (stat.processingTime ?: stat.etaTime)?.let { Text(it, style = C7.e_2.H) }
                    Text(stat.currencySymbol + stat.price.toInt(), style = C7.e_2.s)
                }
            }
            2 -> composer.compose {
                val uiState = first as F5.j_2
                Text(
                    "Forgot password?", Modifier.padding(top = 4.dp).clickable(enabled = !uiState.b) { (second as mj.a_2?)?.invoke() },
                    color = C7.a_2.A, style = C7.e_2.p,
                )
            }
        }
    }
}

/** Restart block of DateChip (kind 1): recomposes it with the same arguments. */
class e_2(
    private val modifier: N0.p_2?,
    private val date: java.time.LocalDate,
    private val isSelected: Boolean,
    private val isLoading: Boolean,
    private val onClick: mj.a_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.compose2.ComposeHelpers.DateChip(
            modifier, date, isSelected, isLoading, onClick, composer, B0.e_2.i0(changed or 1), defaults
        )
    }
}
