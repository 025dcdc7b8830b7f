package app.insets

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** The system-bar paddings a sheet adds itself when its host does not handle the insets. */
object CollapsingToolbarDefaults {
    fun topInsetsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    fun bottomInsetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
