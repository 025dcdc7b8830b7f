/*
 * Holds the arguments for ComposeScreens.ColoredTopBar, so that call can be passed around as a
 * parameterless composable and drawn later.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.screens2.ComposeScreens

/**
 * Re-invokes [ComposeScreens.ColoredTopBar] with the captured arguments.
 */
class StyledButtonContent(
    private val modifier: Modifier,
    private val containerColor: Color,
    private val contentColor: Color,
    private val disabledColor: Color,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val moreFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // Every recomposition redraws with the same captured values, so showing different values
        // means building a new instance.
        ComposeScreens.ColoredTopBar(
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            disabledColor = disabledColor,
            enabled = enabled,
            onClick = onClick,
        )
    }
}
