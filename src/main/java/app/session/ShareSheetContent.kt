package app.session

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.compose3.launchScopedAction
import app.compose3.shareToInstalledApp
import kotlinx.coroutines.CoroutineScope
import theme.AppTypography

/**
 * The share sheet's body: the optional title and subtitle, then WhatsApp and the system share
 * chooser. Each target first hides the sheet, then shares [shareText] and dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareSheetContent(
    title: String?, subtitle: String?, shareText: String, context: Context, scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
        title?.let { Text(it, style = AppTypography.Title) }
        subtitle?.let { Text(it, Modifier.padding(top = 4.dp), style = AppTypography.Subtitle) }
        Row(Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            ShareTarget("WhatsApp", Icons.Filled.Sms) {
                launchScopedAction(scope, sheetState) {
                    shareToInstalledApp(context, "com.whatsapp", shareText)
                    onDismiss()
                }
            }
            ShareTarget("More", Icons.Filled.Share) {
                launchScopedAction(scope, sheetState) {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    onDismiss()
                }
            }
        }
    }
}

@Composable
private fun ShareTarget(label: String, icon: ImageVector, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null)
        Text(label, Modifier.padding(top = 8.dp), style = AppTypography.caption)
    }
}
