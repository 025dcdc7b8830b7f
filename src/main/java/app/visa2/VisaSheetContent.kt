/*
 * Builds the visa sheet's content at three nesting levels selected by flag, each ending in the
 * skip button bound to the fragment's readyCount and onSkipClick.
 */
package app.visa2

import app.predicate.*
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.compose.util.ScreenUtils
import androidx.compose.foundation.layout.Arrangement
import app.layout.CollapsingToolbarDefaults
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import app.predicate.Alignment
import app.predicate.Modifier2
import androidx.compose.foundation.shape.RoundedCornerShape
import app.style.ThemeSurface

internal class VisaSheetContent(
    private val fragment: VisaReadyBottomSheet,
    private val flag: Int
) {

    @Composable
    operator fun invoke(): Unit = when (flag) {
        0 -> ScreenUtils.SkipButton(fragment.readyCount, fragment::onSkipClick)
        1 -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            CollapsingToolbarDefaults.spacer(d_2.g(Modifier2, 62))
            Surface(shape = RoundedCornerShape(16.dp, 16.dp)) {
                ScreenUtils.SkipButton(fragment.readyCount, fragment::onSkipClick)
            }
        }
        else -> ThemeSurface.renderSurface { VisaSheetContent(fragment, 1)() }
    }
}
