// Join: m0.X_2 is androidx.compose.foundation.text.KeyboardActions (the three-argument form sets onDone only; mask 62 leaves the rest to their defaults)
package m0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

@Suppress("UNUSED_PARAMETER")
fun X_2(onDone: (KeyboardActionScope.() -> Unit)?, onGo: (KeyboardActionScope.() -> Unit)?, mask: Int): KeyboardActions =
    KeyboardActions(onDone = onDone)
