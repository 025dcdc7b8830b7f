/*
 * Holds content for an animated-visibility block that shows a skeleton loader whose modifier is
 * d_2.d applied to Modifier and 1f.
 */
package app.game

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support2.ComposeScreenHelpers

internal object AnimatedVisibilityContent {
    val Content: @Composable AnimatedVisibilityScope.() -> Unit = {
        ComposeScreenHelpers.showSkeletonLoader(
            modifier = d_2.d(Modifier, 1f)
        )
    }
}
