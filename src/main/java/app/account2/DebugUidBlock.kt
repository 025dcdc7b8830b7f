/*
 * A composable body that shows a fixed "Enter Debug UID" label in the muted large-label style and
 * ignores the changed flag.
 */
package app.account2

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.style.TypographyDefaults
import e0.compose

internal object DebugUidBlock : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    composer.compose { Text(text = "Enter Debug UID", style = TypographyDefaults.labelLargeMuted) }
  }
}
