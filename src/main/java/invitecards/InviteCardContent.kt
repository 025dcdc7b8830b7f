package invitecards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTypography

/** The raised card of the last filled section: its title over the section's invites; [step] is the section's index. */
@Composable
fun InviteCardContent(step: Int, label: String, content: @Composable () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(label, style = if (step < 1) AppTypography.titleSmall else AppTypography.Subtitle)
        Column(Modifier.padding(top = 12.dp)) { content() }
    }
}
