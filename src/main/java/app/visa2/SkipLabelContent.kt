/*
 * Singleton composable that shows the fixed "Skip" text in the tagMedium typography style.
 */
package app.visa2

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import app.style.TypographyDefaults

internal object SkipLabelContent {

    @Composable
    operator fun invoke() {
        Text("Skip", style = TypographyDefaults.tagMedium)
    }
}
