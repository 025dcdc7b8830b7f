// Stand-in: link.LinkButton is Stripe's Link wallet button (not served): "Pay with Link", with the customer's email when known
package link

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LinkButton(email: String?, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
        Text(if (email != null) "Pay with Link ($email)" else "Pay with Link")
    }
}
