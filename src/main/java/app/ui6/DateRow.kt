package app.ui6

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e0.compose

/** A horizontally scrolling row for date chips, 8 dp apart, 12 dp in from each end. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun UiUtils.Companion.DateRow(content: Any, composer: Composer, changed: Int) = composer.compose {
    Row(
        Modifier.horizontalScroll(rememberScrollState()).padding(PaddingValues(horizontal = 12.dp)),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        (content as @Composable () -> Unit)()
    }
}

/** The word with its first letter upper case and the rest lower case: "MONDAY" gives "Monday". */
fun UiUtils.Companion.capitalize(word: String): String = word.lowercase().replaceFirstChar { it.titlecase() }
