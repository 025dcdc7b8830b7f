package app.uploaddoc

import android.content.Context
import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns only if events completes. Otherwise it suspends until the calling coroutine is
 * cancelled.
 */
suspend fun collectUploadDocState(model: UploadDocViewModel, uiState: (UploadDocViewModel, Boolean, Context) -> Unit, context: Context) {
	// Reacts to each upload result (true on success)
	model.events.collectLatest { success ->
		uiState(model, success, context)
	}
}
