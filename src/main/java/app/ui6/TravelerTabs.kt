package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Full-width tab row with one tab per traveler; the tab bodies are UiUtils.TravelerTabs'. */
@Suppress("UNCHECKED_CAST")
@Composable
fun TravelerTabs(travelers: List<*>, selectedIndex: Int, onTabSelected: (Int) -> Unit) =
    UiUtils.TravelerTabs(null, travelers, selectedIndex, onTabSelected as (Any?) -> Unit, currentComposer, 0, 1)
