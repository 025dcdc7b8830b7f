package invites

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.InviteInfo
import theme.AppTypography

/** The invites of one section: each invitee's name above the phone number. */
@Composable
fun InviteList(invites: List<Any>) {
    Column {
        invites.filterIsInstance<InviteInfo>().forEach { invite ->
            Column(Modifier.padding(bottom = 12.dp)) {
                Text(invite.fullName, style = AppTypography.bodyBold)
                Text(invite.phone, style = AppTypography.caption)
            }
        }
    }
}
