package app.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text.GuideText
import e0.compose
import theme.AppColors
import theme.AppTypography

/** What the passport guide shows: a placeholder row, the skeleton of placeholder rows, or the checklist. */
sealed interface GuideItem

@Composable
private fun GuideText.resolve(): String = when (this) {
    is GuideText.Plain -> text
    is GuideText.Resource -> stringResource(resId)
}

/** The guide's rows, as the decompiled lambdas call them with their composer and flags. */
object LocationMessageView {
    /** A placeholder bar for one row; [dimmed] draws it faded, as the rows under the first. */
    @Composable
    fun MessageItem(message: LocationMessage, dimmed: Boolean, modifier: Modifier = Modifier) {
        // The key is the strategy's sort order, so later strategies get shorter bars.
        val width = 1f - (message.key.coerceIn(0, 5) * 0.1f)
        Row(modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Row(Modifier.fillMaxWidth(width).height(16.dp).alpha(if (dimmed) 0.5f else 1f)
                .background(AppColors.Border, RoundedCornerShape(4.dp))) {}
        }
    }

    @JvmName("MessageItemWithComposer")
    fun MessageItem(message: LocationMessage, dimmed: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { MessageItem(message, dimmed, if (defaults and 4 != 0) Modifier else modifier ?: Modifier) }

    /** The skeleton's bottom rows, under its top ones. */
    fun GroupFooter(rows: List<LocationMessage>, dimmed: Boolean, composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.fillMaxWidth().padding(top = 12.dp)) { rows.forEach { MessageItem(it, dimmed) } }
    }

    /** The checklist: its title, then the default choice and the bookmarked ones; a tap hands the row's [LabelItem] to [onSelect]. */
    fun ContentBlock(content: ContentItem, showIds: Boolean, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(content.title.resolve(), style = AppTypography.titleMedium)
            val rows = listOf(content.defaultChecklistId) + content.checklistIds.filter { it.id != content.defaultChecklistId.id }
            rows.sortedBy { it.sortOrder }.forEach { row ->
                LocationActionHandler.ActionItem(row, row.id == content.defaultChecklistId.id,
                    Modifier.clickable { onSelect(row) }, showIds && content.showIdsVisibility)
            }
        }
    }
}

/** One checklist row of the guide. */
object LocationActionHandler {
    /** The row's label, marked when [selected]; [showId] adds the strategy id under it. */
    @Composable
    fun ActionItem(item: LabelItem, selected: Boolean, modifier: Modifier = Modifier, showId: Boolean = false) {
        Row(modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = null)
            Column(Modifier.padding(start = 8.dp)) {
                Text(item.label.resolve(), style = AppTypography.body)
                if (showId) Text(item.id, style = AppTypography.bodySmall, color = AppColors.TextSecondary)
            }
        }
    }

    fun ActionItem(item: LabelItem, selected: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { ActionItem(item, selected, if (defaults and 4 != 0) Modifier else modifier ?: Modifier) }
}
