package appointment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton

/** Back and Confirm side by side at the foot of the appointment screens. */
@Composable
fun AppointmentBottomButtons(onBackClick: () -> Unit, onConfirmClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        SecondaryButton(modifier = Modifier.weight(1f), text = "Back", onClick = onBackClick)
        PrimaryButton(modifier = Modifier.weight(1f), text = "Confirm", onClick = onConfirmClick)
    }
}
