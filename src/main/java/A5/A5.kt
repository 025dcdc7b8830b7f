package A5

import androidx.compose.runtime.Composer
import app.actions.ActionFunction
import app.actions.DispatchAction
import app.ui6.UiUtils

/** Bound no-argument view-model reference; [kind] picks the action (see ActionFunction). */
fun o_2(arity: Int, receiver: Any, owner: Class<*>?, name: String, signature: String, flags: Int, kind: Int): mj.a_2 =
    ActionFunction(kind, receiver)

/** Action [kind] on [receiver] that hands its result to [argument] (see DispatchAction). */
@Suppress("UNCHECKED_CAST")
fun p_2(kind: Int, receiver: Any?, argument: Function1<*, *>): mj.a_2 = DispatchAction(kind, receiver, argument) as mj.a_2

/** Restart block of the password forms: kind 1 recomposes SetPasswordForm, kind 2 EnterPasswordForm. */
@Suppress("UNCHECKED_CAST")
class k_2(
    private val modifier: N0.p_2?,
    private val uiState: F5.k_2,
    private val onPasswordChange: mj.k_2?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = B0.e_2.i0(changed or 1)
        when (kind) {
            1 -> UiUtils.SetPasswordForm(
                modifier, uiState as F5.h_2, onPasswordChange, second as mj.k_2?, third as mj.a_2?, composer, flags,
                defaults
            )
            2 -> UiUtils.EnterPasswordForm(
                modifier, uiState as F5.j_2, onPasswordChange, second as mj.a_2?, third as mj.a_2?, composer, flags,
                defaults
            )
        }
    }
}

/** Restart block of RetryDialog (kind 22): recomposes it with the same arguments. */
class i_2(
    private val onDismiss: mj.a_2,
    private val onRetryClick: mj.a_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.compose2.ComposeHelpers.RetryDialog(onDismiss, onRetryClick, composer, B0.e_2.i0(changed or 1))
    }
}
