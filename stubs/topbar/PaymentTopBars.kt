// Stand-in: topbar.PaymentTopBars is Stripe's PaymentSheetTopBar (not served): back on the start, edit on the end, as the screen allows
package topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e0.bit
import e0.compose
import payments.PaymentScreen

object PaymentTopBars {
    @Suppress("DEPRECATION")
    @JvmStatic fun topBar(
        screen: PaymentScreen, onBack: () -> Any?, onEdit: () -> Any?, elevation: Float, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Surface(elevation = if (defaults.bit(3)) 0.dp else elevation.dp) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (screen.showsBackButton) IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, "Back") }
                Spacer(Modifier.weight(1f))
                if (screen.showsEditButton) TextButton(onClick = { onEdit() }) { Text("Edit") }
            }
        }
    }
}
