// Stand-in: spacers.BottomSpacer is the space Stripe's PaymentSheet leaves under its content (not served)
package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BottomSpacer() {
    Spacer(Modifier.height(16.dp))
}
