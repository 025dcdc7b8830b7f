package q7

import androidx.compose.runtime.Composer
import app.payment.ui.PaymentComposables

/** Restart block of ActionButton: recomposes it with the same arguments. */
class b_2(
    private val modifier: N0.p_2?,
    private val actionText: String,
    private val textStyle: v1.K_2?,
    private val enabled: Boolean,
    private val containerColor: Long,
    private val disabledContainerColor: Long,
    private val contentColor: Long,
    private val disabledContentColor: Long,
    private val isLoading: Boolean,
    private val elevation: Float,
    private val cornerRadius: Float,
    private val onClick: mj.a_2,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PaymentComposables.ActionButton(
            modifier, actionText, textStyle, enabled, containerColor, disabledContainerColor, contentColor,
            disabledContentColor, isLoading, elevation, cornerRadius, onClick, composer, B0.e_2.i0(changed or 1),
            B0.e_2.i0(changed1), defaults
        )
    }
}

/** Button content of ActionLink (kind 0) and ActionRow (kind 1): the action text in the resolved style. */
class c_2(
    private val actionText: String,
    private val textStyle: v1.K_2?,
    private val dirty: Int,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // actionText sits in slot 1 of the caller's dirty word; Text takes it in slot 0.
        r0.w2_2.b(
            actionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            composer, (dirty shr 3) and 0xe, 0, 65534
        )
    }
}

/** Restart block of ActionLink: recomposes it with the same arguments. */
class d_2(
    private val modifier: N0.p_2?,
    private val actionText: String,
    private val textStyle: v1.K_2?,
    private val borderColor: Long,
    private val shape: U0.U_2?,
    private val containerColor: Long,
    private val onClick: mj.a_2,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PaymentComposables.ActionLink(
            modifier, actionText, textStyle, borderColor, shape, containerColor, onClick, composer,
            B0.e_2.i0(changed or 1), defaults
        )
    }
}

/** Restart block of ActionRow: recomposes it with the same arguments. */
class e_2(
    private val modifier: N0.p_2?,
    private val actionText: String,
    private val onClick: mj.a_2,
    private val borderColor: Long,
    private val textStyle: v1.K_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PaymentComposables.ActionRow(modifier, actionText, onClick, borderColor, textStyle, composer, B0.e_2.i0(changed or 1), defaults)
    }
}
