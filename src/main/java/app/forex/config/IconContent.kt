/*
 * Supplies one composable lambda that draws the back-arrow icon, tinted with Color.IconTint
 * through a tint color filter and labeled for accessibility with the back-action string.
 */
package app.forex.config

import androidx.compose.runtime.Composable
import app.compose2.getArrowBackIcon
import app.compose2.stringResource
import com.calvitra.android.R
import com.bumptech.glide.imageWithDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object IconContent {
    val Instance: @Composable () -> Unit =   {
        val selectedColor = Color.IconTint
        val colorFilter = ColorFilter.tint(selectedColor)

        imageWithDefaults(
            imageVector = getArrowBackIcon(),
            contentDescription = stringResource(R.string.action_back),
            colorFilter = colorFilter
        )
    }
}
