package U5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e0.compose

/** RetryDialog's card (kind 9): says the request failed and offers a retry that runs [onRetryClick]. */
class d_2(
    private val onRetryClick: mj.a_2,
    private val dirty: Int,
    private val kind: Int,
    private val flag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.compose {
            Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)) {
                Column(Modifier.padding(24.dp)) {
                    Text("Something went wrong. Please try again.", style = theme.AppTypography.body)
                    Button(onClick = { onRetryClick.invoke() }, modifier = Modifier.padding(top = 16.dp)) { Text("Retry") }
                }
            }
        }
    }
}
