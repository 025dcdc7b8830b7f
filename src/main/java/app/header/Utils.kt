package app.header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors

/** The screens' top row with its back button, under the name the decompiled lambdas call. */
object Utils {
    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    @Composable
    fun ScreenHeader(modifier: Modifier = Modifier, onBackClick: () -> Unit) {
        Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = AppColors.iconTint) }
        }
    }

    fun ScreenHeader(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onBackClick: () -> Unit) =
        call(composer, changed) { ScreenHeader(modifier ?: Modifier, onBackClick) }
}
