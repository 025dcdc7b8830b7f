package share

import androidx.compose.runtime.Composable

/** The gift's share sheet: the invite text goes out through the app's share sheet, the chosen contact's number shown under the title. */
@Composable
fun ShareSheet(title: String, phoneNumber: String?, inviteToken: String, onDismiss: () -> Unit) {
    app.compose3.ShareSheet(title = title, subtitle = phoneNumber, shareText = inviteToken, onDismiss = onDismiss)
}
