/*
 * Draws one Spacer as a lazy-list item, with its modifier built by a helper from Modifier and
 * 20.dp.
 */
package app.referral

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ItemSpacerContent() {
    Spacer(
        d_2.g(Modifier, 20.dp)
    )
}
