package app.concierge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lays out a vertically scrolling column of four item rows.
 */
@Composable
fun ItemColumnContent() {
    // Padding sits before verticalScroll, so the 2dp plus 20dp vertical inset stays fixed while
    // the content scrolls. That gives 22dp at the top and bottom and 2dp at the sides.
    Column(
        modifier = Modifier
            .padding(2.dp)
            .padding(vertical = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every row after the first is indented by 16dp at the start.
        repeat(4) { n ->
            ItemSpacerComposable(
                n,
                0,
                0,
                Modifier.padding(start = if (n > 0) 16.dp else 0.dp),
            )
        }
    }
}
