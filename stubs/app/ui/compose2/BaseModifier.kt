// Join: app.ui.compose2.BaseModifier.INSTANCE is androidx.compose.ui.Modifier.Companion
package app.ui.compose2

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
