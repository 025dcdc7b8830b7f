package app.photo.compose

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.photo2.importPhoto
import com.calvitra.android.application.photo.host.PhotoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine for loading/capture a photo.
 * 
 * Sets hasLoadedPhoto, launches PhotoImporter on IO dispatcher and then calls onComplete.
 */
class LoadPhotoCoroutine(
    private val viewModel: PhotoViewModel,
    private val uri: Uri,
    private val forceReload: Boolean,
    private val onComplete: () -> Unit
) {
    /**
     * The flag is set before the import starts, so hasLoadedPhoto already reads true while the
     * import is still running.
     */
    suspend operator fun invoke() {
        viewModel.hasLoadedPhoto = true
        // launch returns at once. onComplete therefore runs without waiting for PhotoImporter, and
        // a failure inside the import never reaches this method.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.importPhoto(uri, forceReload) }
        onComplete()
    }
}
