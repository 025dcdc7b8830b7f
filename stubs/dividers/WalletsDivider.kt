// Stand-in: dividers.WalletsDivider is the "or pay another way" divider under Stripe's wallet buttons (not served)
package dividers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WalletsDivider(text: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Divider(Modifier.weight(1f))
        Text(text, Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.caption)
        Divider(Modifier.weight(1f))
    }
}
