package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.payment.ui.ActionLink

/**
 * Hands every stored value to ActionLink unchanged. flags and flags2 are accepted but not kept.
 */
class ForwardingContent(
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
    private val color: Long,
    private val textStyle: TextStyle,
    flags: Int,
    flags2: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        ActionLink(
            text = text,
            onClick = onClick,
            modifier = modifier,
            color = color,
            textStyle = textStyle
        ) // ActionLink
    }
}
