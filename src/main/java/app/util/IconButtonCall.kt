package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors

/** The info icon that opens more details, as a button. */
@Composable
fun CommonUtils.IconButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.Filled.Info, contentDescription = null, tint = AppColors.iconTint)
    }

@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed and 1)

/** IconButton as the decompiled restart lambdas call it, with their own composer and flags. */
fun CommonUtils.IconButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
    call(composer, changed) { IconButton(modifier ?: Modifier, onClick) }
