package shared

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import e0.compose

/** The onboarding screen under the name the decompiled lambdas call it by, with their composer. */
fun SharedComposables.Companion.GetStartedScreen(onGetStarted: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { OnboardingScreen(onGetStarted) }

/** A bordered card: [title] over the [action] content, the upload button or what the upload came to. */
@androidx.compose.runtime.Composable
fun UploadStatusCard(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, title: String, action: @androidx.compose.runtime.Composable () -> Unit) {
    androidx.compose.foundation.layout.Column(
        modifier.fillMaxWidth().border(1.dp, theme.AppColors.border, RoundedCornerShape(8.dp)).padding(16.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
    ) {
        androidx.compose.material3.Text(title, style = theme.AppTypography.titleSmall, color = theme.AppColors.TextPrimary)
        action()
    }
}

fun SharedComposables.Companion.UploadStatusCard(
    modifier: androidx.compose.ui.Modifier?, title: String, action: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int
) = composer.compose {
    UploadStatusCard(if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier, title) { action(currentComposer, 0) }
}
