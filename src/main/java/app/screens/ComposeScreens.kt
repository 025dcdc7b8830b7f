package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed and 1)

/** PostCheckoutScaffold as the decompiled restart lambdas call it, with their own composer and flags. */
fun PostCheckoutScaffold(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onBackClick: () -> Unit) =
    call(composer, changed) { PostCheckoutScaffold(modifier ?: Modifier, onBackClick) }

/**
 * Small pieces of the screens: a full-width submit button and the row that closes a sheet. The
 * decompiled lambdas call them with their own composer and flags.
 */
object ComposeScreens {
    @Composable
    fun SubmitButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = modifier.fillMaxWidth().height(48.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
        ) {
            Icon(Icons.Filled.Check, contentDescription = null)
        }
    }

    fun SubmitButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { SubmitButton(modifier ?: Modifier, onClick) }

    /** A full-width row whose close button sits at its end. */
    @Composable
    fun ClickableRow(modifier: Modifier = Modifier, onClick: () -> Unit) {
        Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = onClick) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.iconTint)
            }
        }
    }

    fun ClickableRow(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { ClickableRow(modifier ?: Modifier, onClick) }
}
