/*
 * Composable that passes all its arguments unchanged, in the same order, to showSelectableRow.
 */
package app.dalverio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RenderSectionContent(
    modifier: Modifier,
    value: Float,
    title: String,
    subtitle: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    showSelectableRow(modifier, value, title, subtitle, selected, onClick)
}
