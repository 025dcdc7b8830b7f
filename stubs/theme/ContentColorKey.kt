// Join: theme.ContentColorKey.local is androidx.compose.material's LocalColors (r0.Q_2.a); Colors.primary() its primary colour
package theme

import androidx.compose.material.Colors

object ContentColorKey {
    val local get() = r0.Q_2.a
}

fun Colors.primary() = primary
