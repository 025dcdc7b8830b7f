package app.compose.util2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose2.getArrowBackIcon
import com.calvitra.android.application.photo.host.PhotoViewModel
import theme.AppColors

/**
 * Pieces of the visa screens under the object name the decompiled lambdas call, with their own
 * composer and flags.
 */
@Suppress("UNCHECKED_CAST")
object VisaScreens {
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    /** One dot per tab; the selected one stretches into a pill, animating as the selection moves. */
    @Composable
    fun AnimatedTabIndicator(tabs: List<Any?>, selectedIndex: Int) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            tabs.indices.forEach { index ->
                val selected = index == selectedIndex
                val width by animateDpAsState(if (selected) 20.dp else 8.dp, label = "tabIndicatorWidth")
                Box(
                    Modifier
                        .height(8.dp)
                        .width(width)
                        .background(if (selected) AppColors.primary else AppColors.divider, CircleShape)
                )
            }
        }
    }

    @JvmName("AnimatedTabIndicatorWithComposer")
    fun AnimatedTabIndicator(tabs: List<Any?>, selectedIndex: Int, composer: Composer, changed: Int) =
        call(composer, changed) { AnimatedTabIndicator(tabs, selectedIndex) }

    @Composable
    fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(getArrowBackIcon(), contentDescription = null, tint = AppColors.iconTint)
        }
    }

    fun BackButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { BackButton(modifier ?: Modifier, onClick) }

    /** The photo capture route: the camera or gallery pick, [onCapture] once a photo is taken. */
    fun SelfieScreen(viewModel: PhotoViewModel, onCapture: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
        call(composer, changed) { photoScreen(viewModel, onCapture, onBack) }
}
