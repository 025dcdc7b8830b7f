/*
 * Shows a PassportPanel in a lazy list item, with the title picked by kind: 0 gives Passport, 1
 * gives Passport Back and any other value gives Photo. The label and onSelect are passed through
 * unchanged.
 */
package app.ui.travel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.document.PassportPanel

class DocumentPanelContent(
    val label: String,
    val onSelect: suspend (String) -> Result<String>,
    // Change flags handed over by the enclosing composable
    val flags: Int,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> PassportPanel(title = "Passport", value = label, onSelect = onSelect)
            1 -> PassportPanel(title = "Passport Back", value = label, onSelect = onSelect)
            else -> PassportPanel(title = "Photo", value = label, onSelect = onSelect)
        }
    }
}
