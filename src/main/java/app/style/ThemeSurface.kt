package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.screens.isDarkTheme
import io.ktor.utils.io.u_2
import r0.O_2
import r0.Q_2

object ThemeSurface {
    // Applied when the dark-theme flag is false.
    private val lightColors: O_2 = Q_2.c(
        ColorPalette.primaryLight,
        ColorPalette.primaryVariant,
        ColorPalette.secondary
    )

    /**
     * Built with the dark primary. This is the palette surfaces render with when the dark-theme flag is set.
     */
    val colors: O_2 = Q_2.d(
        ColorPalette.primaryDark,
        ColorPalette.primaryVariant,
        ColorPalette.secondary
    )

    @Composable
    fun renderSurface(enabled: Boolean = isDarkTheme(), content: Function2<Composer, Int, Unit>) {
        // Padding is fixed here. The dark-theme flag picks the palette, and content fills the
        // surface.
        u_2.l(if (enabled) colors else lightColors, shapes = PaddingDefaults.defaultPadding, content = { content(currentComposer, 0) })
    }

    /** The same surface around content written as a composable lambda. */
    @Composable
    @JvmName("renderComposableSurface")
    fun renderSurface(enabled: Boolean = isDarkTheme(), content: @Composable () -> Unit) =
        u_2.l(if (enabled) colors else lightColors, shapes = PaddingDefaults.defaultPadding, content = content)
}
