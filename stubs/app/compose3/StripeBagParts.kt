// Stand-in: SheetScaffold, c_2.k and d_2.f are Stripe composables (not served; the last two R8 merged into the com.bumptech.glide bags): the sheet's layout, the error text under a wallet or buy button, and the Google Pay button
package app.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The top bar over the content. */
@Composable
fun SheetScaffold(topBar: @Composable () -> Unit, content: @Composable () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        topBar()
        content()
    }
}

@Suppress("UnusedReceiverParameter")
@Composable
fun com.bumptech.glide.c_2.k(message: String, modifier: Modifier = Modifier) {
    Text(message, modifier, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
}

/** The Google Pay button: pressable while [enabled] and the buy button state allows it. */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
@Composable
fun com.bumptech.glide.d_2.f(buttonState: Boolean?, allowCreditCards: Boolean, billingAddressParameters: Any?, enabled: Boolean, onPressed: () -> Unit) {
    Button(onClick = onPressed, modifier = Modifier.fillMaxWidth(), enabled = enabled && buttonState != false) {
        Text("Pay with Google Pay")
    }
}
