package app.itinerary

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.manual.itinerary.Itinerary
import app.manual.itinerary.UploadItinerariesJob
import app.util2.ScreenHelpers
import buttons.PrimaryButton
import com.calvitra.android.application.flightHotel.manual.UploadItineraryViewModel
import e0.compose
import java.util.UUID
import kotlinx.coroutines.launch
import theme.AppTypography

object ActionButton {
    /** The manual itinerary upload with the caller's composer: null takes the screen's own view model. */
    fun UploadItineraryScreen(viewModel: UploadItineraryViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { UploadItineraryScreen(viewModel ?: hiltViewModel(), onBackClick) }
}

/**
 * The flight and hotel bookings picked by hand: each PDF is listed with a remove button; Upload
 * sends them all and goes back once they are stored.
 */
@Composable
private fun UploadItineraryScreen(viewModel: UploadItineraryViewModel, onBackClick: () -> Unit) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // The random suffix keeps ids distinct even when the same file is picked twice.
        if (uri != null) viewModel.uploadState.value = viewModel.uploadState.value + Itinerary("reservation-" + UUID.randomUUID(), uri)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHelpers.ScreenTopBar(title = "Upload itinerary", hideBack = false, onBackClick = onBackClick)
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 24.dp)) {
            items(state.itineraries) { itinerary ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(itinerary.uri.lastPathSegment ?: itinerary.label, modifier = Modifier.weight(1f), style = AppTypography.bodyMedium)
                    TextButton(onClick = { viewModel.uploadState.value = viewModel.uploadState.value - itinerary }) { Text("Remove") }
                }
            }
            item { TextButton(onClick = { picker.launch("application/pdf") }) { Text("Add flight or hotel booking") } }
        }
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            enabled = state.itineraries.isNotEmpty(),
            text = "Upload",
            onClick = {
                scope.launch {
                    UploadItinerariesJob(viewModel).run(this)
                    onBackClick()
                }
            }
        )
    }
}
