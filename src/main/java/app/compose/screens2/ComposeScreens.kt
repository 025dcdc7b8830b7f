package app.compose.screens2

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import app.compose2.getArrowBackIcon
import app.ui.screens.ComposeScreens as Screens

/** Screen pieces and navigation helpers shared by the checkout, insurance and account flows. */
object ComposeScreens {
    /** The main thread, looked up on first use by the callers that must run on it. */
    @JvmField var mainThread: Thread? = null

    /** A composable destination at [route], as [Screens.addDialogWithOptions] adds it. */
    fun addDialog(
        destination: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>,
        enterTransition: Any?,
        exitTransition: Any?,
        popEnterTransition: Any?,
        popExitTransition: Any?,
        content: Any,
        defaults: Int
    ) = Screens.addDialogWithOptions(
        destination, route, arguments, enterTransition, exitTransition, popEnterTransition, popExitTransition, content, defaults
    )

    /** The back button of a coloured top bar; [disabledColor] tints it while it is disabled. */
    @Composable
    fun ColoredTopBar(
        modifier: Modifier = Modifier,
        containerColor: Color,
        contentColor: Color,
        disabledColor: Color,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = containerColor,
                disabledContentColor = disabledColor
            )
        ) {
            Icon(getArrowBackIcon(), contentDescription = null)
        }
    }
}
