package banking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.banks.BankDetailData
import theme.AppColors
import theme.AppTypography

/** One bank detail: the label over its value, with a copy-to-clipboard button when the detail allows it. */
@Composable
fun BankDetailRow(detail: BankDetailData) {
    val clipboard = LocalClipboardManager.current
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(detail.label, color = AppColors.textSecondary, style = AppTypography.body)
            Text(detail.value, modifier = Modifier.padding(top = 2.dp), style = AppTypography.titleSmall)
        }
        if (detail.showClipboardIcon) {
            IconButton(onClick = { clipboard.setText(AnnotatedString(detail.value)) }) {
                Icon(Icons.Outlined.ContentCopy, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.iconTint)
            }
        }
    }
}
