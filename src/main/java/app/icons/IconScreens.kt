package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors

/** The close icon of the sheets, as a button, under the name the decompiled lambdas call. */
object IconScreens {
    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    @Composable
    fun ClickableIcon(modifier: Modifier = Modifier, onClick: () -> Unit) =
        IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.iconTint) }

    fun ClickableIcon(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { ClickableIcon(modifier ?: Modifier, onClick) }
}
