// Stand-in: payments.PaymentScreen is Stripe's PaymentSheetScreen (not served): what the sheet's top bar offers on that screen, and the screen's content
package payments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

interface PaymentScreen {
    val showsBackButton: Boolean
    val showsEditButton: Boolean

    @Composable
    fun Content(viewModel: Any, modifier: Modifier)

    /** While the sheet loads: a spinner, no back or edit. */
    object Loading : PaymentScreen {
        override val showsBackButton = false
        override val showsEditButton = false

        @Composable
        override fun Content(viewModel: Any, modifier: Modifier) {
            Box(modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
