package app.ui.visa

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.util2.ScreenHelpers
import buttons.PrimaryButton
import com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel
import theme.AppColors
import theme.AppTypography

/**
 * The bunker: where the traveler waits while the war room works on the application. Shows whose
 * application it is once the traveler has loaded; the button leaves the bunker.
 */
@Composable
internal fun SyviViaScreen(viewModel: SyviViaViewModel, onBackClick: () -> Unit) {
    val traveler by viewModel.syviViaState.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHelpers.ScreenTopBar(title = "Bunker", hideBack = false, onBackClick = onBackClick)
        Column(modifier = Modifier.weight(1f).padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                traveler?.name?.let { "Hang tight, $it" } ?: "Hang tight",
                modifier = Modifier.padding(top = 32.dp),
                style = AppTypography.titleMedium
            )
            Text(
                "The war room is on your application. We will reach out as soon as there is news.",
                modifier = Modifier.padding(top = 12.dp),
                color = AppColors.textSecondary,
                style = AppTypography.bodyMedium
            )
        }
        PrimaryButton(modifier = Modifier.fillMaxWidth().padding(24.dp), enabled = true, text = "Leave bunker", onClick = onBackClick)
    }
}
