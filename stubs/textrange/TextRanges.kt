// Join: textrange.TextRanges.isCollapsed is androidx.compose.ui.text.TextRange.collapsed
package textrange

import androidx.compose.ui.text.TextRange

object TextRanges {
    @JvmStatic fun isCollapsed(range: TextRange): Boolean = range.collapsed
}
