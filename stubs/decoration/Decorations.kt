// Join: decoration.Decorations is androidx.compose.ui.text.style.TextDecoration.Companion
package decoration

import androidx.compose.ui.text.style.TextDecoration

object Decorations {
    @JvmField val UNDERLINE: TextDecoration = TextDecoration.Underline
}
