package q7

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.payment.ui.PaymentComposables
import e0.compose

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

/** The ripple theme ActionButton puts around its button: no ripple, with an unspecified colour and all alphas 0. */
@Suppress("DEPRECATION_ERROR")
class m_2 private constructor() : androidx.compose.material.ripple.RippleTheme {
    @androidx.compose.runtime.Composable
    override fun defaultColor(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified

    @androidx.compose.runtime.Composable
    override fun rippleAlpha(): androidx.compose.material.ripple.RippleAlpha =
        androidx.compose.material.ripple.RippleAlpha(0f, 0f, 0f, 0f)

    companion object {
        @JvmField val a = m_2()
    }
}

/**
 * Content of ActionButton: a button with corners of [cornerRadius] dp in the given colours (ARGB
 * longs of Color values) and [elevation] dp, showing a small spinner while loading and the action
 * text otherwise. [dirty] and [dirty1] are ActionButton's change flags.
 */
class a_2(
    private val modifier: N0.p_2?,
    private val cornerRadius: Float,
    private val containerColor: Long,
    private val disabledContainerColor: Long,
    private val contentColor: Long,
    private val dirty: Int,
    private val onClick: mj.a_2,
    private val dirty1: Int,
    private val enabled: Boolean,
    private val elevation: Float,
    private val isLoading: Boolean,
    private val actionText: String,
    private val textStyle: v1.K_2?,
    private val disabledContentColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content = androidx.compose.ui.graphics.Color(contentColor.toULong())
        composer.compose {
            androidx.compose.material.Button(
                onClick = onClick,
                modifier = modifier ?: androidx.compose.ui.Modifier,
                enabled = enabled,
                elevation = androidx.compose.material.ButtonDefaults.elevation(elevation.dp, elevation.dp, elevation.dp),
                shape = androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp),
                colors = androidx.compose.material.ButtonDefaults.buttonColors(
                    androidx.compose.ui.graphics.Color(containerColor.toULong()), content,
                    androidx.compose.ui.graphics.Color(disabledContainerColor.toULong()),
                    androidx.compose.ui.graphics.Color(disabledContentColor.toULong())
                )
            ) {
                if (isLoading) {
                    androidx.compose.material.CircularProgressIndicator(Modifier.size(20.dp), content, 2.dp)
                } else {
                    androidx.compose.material.Text(actionText, style = textStyle ?: androidx.compose.material.LocalTextStyle.current)
                }
            }
        }
    }
}
