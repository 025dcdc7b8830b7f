package app.ui.travel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import e0.compose
import theme.AppColors
import theme.AppTypography

object ActionRow {
    /** [title] at the start of a full-width row and the [action] content at its end. */
    @Composable
    fun ActionRowLabel(modifier: Modifier = Modifier, title: String, action: @Composable () -> Unit) {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, Modifier.weight(1f), style = AppTypography.titleSmall, color = AppColors.TextPrimary)
            action()
        }
    }

    @JvmName("ActionRowLabelWithComposer")
    fun ActionRowLabel(modifier: Modifier?, title: String, action: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { ActionRowLabel(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, title) { action(currentComposer, 0) } }
}
