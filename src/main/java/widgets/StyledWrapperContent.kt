package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.payment.ui.ActionButton

/**
 * Passes its stored values straight to ActionButton. Named arguments keep borderColor and
 * disabledColor matched, even though their order differs from this constructor. flags, flags2 and
 * flags3 are not stored.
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
    flags: Int,
    flags2: Int,
    flags3: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        ActionButton(
            text = text,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            selected = selected,
            textStyle = textStyle,
            containerColor = containerColor,
            contentColor = contentColor,
            disabledColor = disabledColor,
            borderColor = borderColor,
            minWidth = minWidth,
            minHeight = minHeight
        ) // ActionButton
    }
}
