/*
 * Renders PaymentComposables.ActionRow from the values captured when the object was built.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.payment.ui.PaymentComposables
import app.core.ComposerUtils.updateChangedFlags

/**
 * Hands every stored value to ActionRow unchanged, with the stored changed and defaults words.
 */
class ForwardingContent(
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
    private val color: Long,
    private val textStyle: TextStyle,
    private val flags: Int,
    private val flags2: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The incoming changed value is ignored. The changed word sent on is flags with its lowest
        // bit set, run through updateChangedFlags. flags2 goes through as it is.
        PaymentComposables.ActionRow(
            modifier, text, onClick, color, textStyle, composer, updateChangedFlags(flags or 1), flags2
        ) // ActionRow
    }
}
