/*
 * Renders PaymentComposables.ActionButton from twelve captured values and three flag words.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.payment.ui.PaymentComposables
import app.core.ComposerUtils.updateChangedFlags

/**
 * Passes its stored values straight to ActionButton, in this constructor's order, with the
 * stored changed and defaults words.
 */
class StyledWrapperContent(
    private val modifier: Modifier,
    private val text: String,
    private val textStyle: TextStyle,
    private val enabled: Boolean,
    private val containerColor: Long,
    private val contentColor: Long,
    private val borderColor: Long,
    private val disabledColor: Long,
    private val selected: Boolean,
    private val minWidth: Float,
    private val minHeight: Float,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val flags2: Int,
    private val flags3: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        // The incoming changed value is not used. flags has its lowest bit set and, like flags2,
        // goes through updateChangedFlags. flags3 follows the composer unchanged.
        PaymentComposables.ActionButton(
            modifier, text, textStyle, enabled, containerColor, contentColor, borderColor, disabledColor,
            selected, minWidth, minHeight, onClick, composer, updateChangedFlags(flags or 1), updateChangedFlags(flags2), flags3
        ) // ActionButton
    }
}
