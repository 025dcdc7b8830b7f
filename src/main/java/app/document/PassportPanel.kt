package app.document

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

/**
 * One document of the traveller: its [title] over [value]. A tap hands [value] to [onSelect]; what
 * it answers replaces the shown value, and a failure shows its message in the error colour.
 */
@Composable
fun PassportPanel(title: String, value: String, onSelect: suspend (String) -> Result<String>) {
    val scope = rememberCoroutineScope()
    var shown by remember(value) { mutableStateOf(value) }
    var error by remember(value) { mutableStateOf<String?>(null) }
    Column(
        Modifier.fillMaxWidth()
            .clickable { scope.launch { onSelect(value).onSuccess { shown = it; error = null }.onFailure { error = it.message } } }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(title, style = AppTypography.titleSmall, color = AppColors.TextPrimary)
        Text(error ?: shown, style = AppTypography.bodySmall, color = if (error != null) AppColors.error else AppColors.TextSecondary)
    }
}
