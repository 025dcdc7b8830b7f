package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.screens.isDarkTheme
import io.ktor.utils.io.u_2
import r0.O_2
import r0.Q_2

object ThemeSurface {
    // Built but never applied; only the second palette is used.
    private val lightColors: O_2 = Q_2.c(
        ColorPalette.primaryLight,
        ColorPalette.primaryVariant,
        ColorPalette.secondary
    )

    /**
     * Built with the dark primary. This is the palette every surface renders with.
     */
    val colors: O_2 = Q_2.d(
        ColorPalette.primaryDark,
        ColorPalette.primaryVariant,
        ColorPalette.secondary
    )

    @Composable
    fun renderSurface(enabled: Boolean = isDarkTheme(), content: Function2<Composer, Int, Unit>) {
        // Colors and padding are fixed here. Content is the only per-call input that changes the
        // output.
        u_2.l(colors, shapes = PaddingDefaults.defaultPadding, content = { content(currentComposer, 0) })
    }

    /** The same surface around content written as a composable lambda. */
    @Composable
    @JvmName("renderComposableSurface")
    fun renderSurface(enabled: Boolean = isDarkTheme(), content: @Composable () -> Unit) =
        u_2.l(colors, shapes = PaddingDefaults.defaultPadding, content = content)
}
