/*
 * Composable lambda exposed as two shared instances, each chosen by an index fixed at
 * construction. Index 0 draws a padded action button labelled from a string resource, with
 * LogCheckoutEventAction as its action. Any other index draws a fixed timestamp text with no
 * backdrop. Both branches skip to the group end when the changed bits show unchanged inputs and
 * the composer is skipping; otherwise their content runs through callComposable.
 */
package app.ui.status

import U0.*
import U0.v_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.components.ContentText
import app.style.TypographyDefaults
import app.style.ColorPalette
import app.compose.util2.ActionButton
import app.appointment.ui.callComposable
import kotlin.jvm.internal.Lambda

class TimestampLabelContent(
    arity: Int,
    private val index: Int
) : Lambda<Unit>(arity), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Skip when the inputs are unchanged since the last composition
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else callComposable(composer, changed) {
                    val modifier = Modifier.padding(top = 16.dp, bottom = 24.dp)
                    val stringId = stringResource(R.string.timestamp_label)
                    // The label style is copied with only its color replaced.
                    val style = TypographyDefaults.LabelStyle.copy(color = ColorPalette.TextColor)
                    ActionButton(
                        modifier = modifier,
                        color = v_2.f,
                        style = style,
                        text = stringId,
                        action = LogCheckoutEventAction
                    )
                }
            }
            else -> {
                // Same skip test as index 0: changed masked with 0xb equal to 2 means no input has
                // changed.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else callComposable(composer, changed) {
                    ContentText(text = "Feb 24, 10:24 AM", backdrop = false)
                }
            }
        }
    }

    companion object {
        /**
         * Both instances use arity 2, which matches the Composer and Int parameters of invoke.
         */
        @JvmField
        val ButtonContent = TimestampLabelContent(2, 0)

        @JvmField
        val TimestampContent = TimestampLabelContent(2, 1)
    }
}
