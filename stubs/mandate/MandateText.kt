// Stand-in: mandate.MandateText is Stripe's mandate text under the buy button (not served); nothing shows without text
package mandate

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MandateText(text: String?, modifier: Modifier = Modifier) {
    if (text != null) Text(text, modifier, style = MaterialTheme.typography.caption)
}
