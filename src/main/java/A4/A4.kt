package A4

import androidx.compose.runtime.Composer
import app.ui.compose.FunctionReferenceAdapter
import app.ui6.UiUtils

/** Bound one-argument view-model reference; [kind] picks the member (see FunctionReferenceAdapter). */
@Suppress("UNCHECKED_CAST")
fun n_2(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, kind: Int): mj.k_2 =
    FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags, kind) as mj.k_2

/** Restart block of EmailPasswordContent: recomposes it with the same arguments. */
class s_2(
    private val uiState: F5.k_2,
    private val onPasswordChange: mj.k_2,
    private val onConfirmPasswordChange: mj.k_2,
    private val onConfirmClick: mj.a_2,
    private val onBackClick: mj.a_2,
    private val onForgotPasswordClick: mj.a_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.EmailPasswordContent(
            uiState, onPasswordChange, onConfirmPasswordChange, onConfirmClick, onBackClick, onForgotPasswordClick,
            composer, B0.e_2.i0(changed or 1)
        )
    }
}

/** Restart block of a UiUtils composable that takes only a modifier; [kind] picks which one. */
class t_2(
    private val modifier: N0.p_2?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = B0.e_2.i0(changed or 1)
        when (kind) {
            25 -> UiUtils.AddTravelerHint(modifier, composer, flags, defaults)
            26 -> UiUtils.SeatImage(modifier, composer, flags, defaults)
            27 -> UiUtils.SeatGrid(modifier, composer, flags, defaults)
        }
    }
}

/** Restart block of AddPaymentMethod: recomposes it with the same arguments. */
class o_2(
    private val sheetViewModel: com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel,
    private val modifier: N0.p_2?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.AddPaymentMethod(sheetViewModel, modifier, composer, B0.e_2.i0(changed or 1), defaults)
    }
}

/** Restart block of the existing-traveler views: kind 9 recomposes ExistingTravelerRow, kind 10 ExistingTravelerList. */
class l(
    private val modifier: N0.p_2?,
    private val first: Any?,
    private val second: Any?,
    private val action: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = B0.e_2.i0(changed or 1)
        when (kind) {
            9 -> UiUtils.ExistingTravelerRow(modifier, first as f6.j_2, second as String?, action as mj.a_2?, composer, flags, defaults)
            10 -> UiUtils.ExistingTravelerList(modifier, first as Map<*, *>?, second as List<*>, action as mj.k_2?, composer, flags, defaults)
        }
    }
}
