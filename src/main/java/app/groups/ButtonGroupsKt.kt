package app.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A row holding the screen's main button, under the name the decompiled lambdas call. */
object ButtonGroupsKt {
    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    @Composable
    fun ButtonGroup(modifier: Modifier = Modifier, onClick: () -> Unit) {
        Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Icon(Icons.Filled.ArrowForward, contentDescription = null) }
        }
    }

    fun ButtonGroup(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { ButtonGroup(modifier ?: Modifier, onClick) }
}
