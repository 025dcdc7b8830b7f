/*
 * Draws one clickable, centered text row of the settings sheet per variant, and each row is wired
 * to a matching AccountDialogActions branch. Variant 0 dismisses the sheet. Variant 1 clears the
 * stored string setting and then restarts the activity. Any other variant maps to action 4, which
 * also clears trackers and signs out before restarting.
 */
package app.account2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TypographyDefaults

internal class AccountDialogItems(
    private val dialog: SettingsBottomSheet,
    private val variant: Int,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val c: Composer = currentComposer
        val n = 0
        // With n at 0, (0 and 81) is 0, not 16, so a row is always drawn.
        if ((n and 81) != 16 || !c.skipping) {
            when (variant) {
                // Padding placed after clickable lies inside the touch target, so the 16 dp around
                // the text responds to taps too.
                0 -> Text(
                    text = stringResource(2132017215),
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 0.dp)
                        .clickable(onClick = AccountDialogActions(dialog, 0)).padding(16.dp),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = TypographyDefaults.displaySmall,
                )
                // The list adds this row only when it has a non-null subtitle; its action restarts
                // the activity after the clear finishes.
                1 -> Text(
                    text = "Reset to my UID",
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .clickable(onClick = AccountDialogActions(dialog, 1)).padding(16.dp),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = TypographyDefaults.displaySmall,
                )
                else -> Text(
                    text = stringResource(2132017682),
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .clickable(onClick = AccountDialogActions(dialog, 4)).padding(16.dp),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = TypographyDefaults.displaySmall,
                )
            }
        } else {
            c.skipToGroupEnd()
        }
    }
}
