package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors

/** The back arrow of the top bars, under the name the decompiled lambdas call. */
object BackButtons {
    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    @Composable
    fun BackIconButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
        IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = AppColors.iconTint) }

    fun BackIconButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { BackIconButton(modifier ?: Modifier, onClick) }
}
