/*
 * Draws a button label as centred text in the given style, with 4dp of padding above and below.
 * The two mode branches build the same Text call, so mode does not change the output.
 */
package widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Label of a button: mode 0 is used inside a Button, other modes inside an OutlinedButton.
class ButtonLabelContent(
    private val label: String,
    private val textStyle: TextStyle,
    flags: Int,
    private val mode: Int
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The RowScope receiver, flags and changed are not used.
     */
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The label is wrapped in a composable lambda. The lambda is then cast to a function of
        // composer and changed flags and called at once with the incoming composer and 0, so the
        // text is drawn in place.
        val content: @Composable () -> Unit = {
        when (mode) {

            0 -> Text(
                modifier =
                Modifier.padding(
                    top = 4.dp,
                    bottom = 4.dp
                ),
                text = label,
                textAlign = TextAlign.Center,
                style = textStyle
            ) // Text


            else -> Text(
                modifier =
                Modifier.padding(
                    top = 4.dp,
                    bottom = 4.dp
                ),
                text = label,
                textAlign = TextAlign.Center,
                style = textStyle
            ) // Text
        }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
