package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e0.compose
import theme.AppTypography

/**
 * The review summary card: the message when [showMessage], the details, the first [itemCount]
 * entries (a tapped one goes to [onEntry]) and a Continue button that runs [onContinue].
 * Bit 0 of defaults leaves the modifier at its default.
 */
fun UiUtils.Companion.summaryCard(
    modifier: Modifier?, showMessage: Boolean, message: String?, itemCount: Int, details: String?, entries: List<String>,
    onContinue: () -> Unit, onEntry: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composer.compose {
    Card((if (defaults and 1 != 0) Modifier else modifier ?: Modifier).fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            if (showMessage && message != null) Text(message, style = AppTypography.bodyBold)
            details?.let { Text(it, Modifier.padding(top = 8.dp), style = AppTypography.body) }
            entries.take(itemCount).forEach { entry ->
                Text(entry, Modifier.fillMaxWidth().clickable { onEntry(entry) }.padding(vertical = 8.dp), style = AppTypography.body)
            }
            Button(onContinue, Modifier.fillMaxWidth().padding(top = 8.dp)) { Text("Continue", style = AppTypography.button) }
        }
    }
}
