package F5

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui6.UiUtils

/** What the email-password screen shows: the set-password form or the enter-password form. */
sealed class k_2

/** Set-password form: whether the password is being created or reset, the two inputs, and whether a request runs. */
data class h_2(val a: g_2, val b: String?, val c: String?, val d: Boolean) : k_2()

/** Enter-password form: the password input and whether a request runs. */
data class j_2(val a: String?, val b: Boolean) : k_2()

/** Why a password is set: a new account, or a reset. */
enum class g_2 { Create, Reset }

/** Shared lambdas: [d] is the first password field's done action, which adds nothing to clearing focus. */
object e_2 {
    @JvmField val d: mj.a_2 = {}
}

/** The text field's done action: focus is cleared first, then onDone runs. */
class a_2(
    private val focusManager: S0.h_2?,
    private val onDone: mj.a_2?,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager?.clearFocus(false)
        onDone?.invoke()
    }
}

/** The Continue button's click: focus is cleared first, then onConfirmClick runs. */
class f_2(
    private val focusManager: S0.h_2,
    private val onConfirmClick: mj.a_2?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        onConfirmClick?.invoke()
    }
}

/** The text field's placeholder: the placeholder text, or nothing when there is none. */
class b_2(
    private val placeholder: String?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { if (placeholder != null) Text(placeholder) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        if ((force and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}

/** Restart block of AppTextField: recomposes it with the same arguments. */
class c_2(
    private val modifier: N0.p_2?,
    private val keyboardOptions: app.lambdas2.Y_2?,
    private val enabled: Boolean,
    private val trailingIcon: mj.n_2?,
    private val onDone: mj.a_2?,
    private val focusManager: S0.h_2?,
    private val supportingText: mj.n_2?,
    private val placeholder: String?,
    private val value: String?,
    private val onValueChange: mj.k_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.AppTextField(
            modifier, keyboardOptions, enabled, trailingIcon, onDone, focusManager, supportingText, placeholder, value,
            onValueChange, composer, B0.e_2.i0(changed or 1), defaults
        )
    }
}

/** Restart block of PasswordField: recomposes it with the same arguments. */
class d_2(
    private val modifier: N0.p_2?,
    private val focusManager: S0.h_2,
    private val supportingText: mj.n_2?,
    private val placeholder: String?,
    private val text: String?,
    private val onTextChange: mj.k_2,
    private val onDoneClick: mj.a_2,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.PasswordField(
            modifier, focusManager, supportingText, placeholder, text, onTextChange, onDoneClick, composer,
            B0.e_2.i0(changed or 1), defaults
        )
    }
}
