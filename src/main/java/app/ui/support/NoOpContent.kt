/*
 * A composable that emits nothing, for slots that need some content.
 */
package app.ui.support

import androidx.compose.runtime.Composable

object NoOpContent {
    @Composable
    operator fun invoke() {}
}
