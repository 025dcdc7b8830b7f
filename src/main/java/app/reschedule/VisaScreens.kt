package app.reschedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors

/** The reschedule flow's closing screen, under the name the decompiled lambdas call. */
object VisaScreens {
    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    /** A large tick over the button that leaves the flow. */
    @Composable
    fun RescheduleSuccessScreen(modifier: Modifier = Modifier, onDone: () -> Unit) {
        Column(
            modifier = modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = AppColors.Primary, modifier = Modifier.size(96.dp))
            Button(onClick = onDone, modifier = Modifier.fillMaxWidth().padding(top = 32.dp)) {
                Icon(Icons.Filled.Done, contentDescription = null)
            }
        }
    }

    fun RescheduleSuccessScreen(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onDone: () -> Unit) =
        call(composer, changed) { RescheduleSuccessScreen(modifier ?: Modifier, onDone) }
}
