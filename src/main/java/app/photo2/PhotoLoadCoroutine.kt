/*
 * Loads the first stored photo for the view model's traveler and application, resolving its
 * storage location to a Uri while the loading flag is raised.
 */
package app.photo2

import com.calvitra.android.application.photo.host.PhotoViewModel
import kotlinx.coroutines.flow.firstOrNull

class PhotoLoadCoroutine(
    private val viewModel: PhotoViewModel
) {
    suspend fun run() {
        viewModel.isLoading.value = true
        val photo = viewModel.navigationHelper
            .photoFlow(viewModel.applicationId, viewModel.travelerId)
            .firstOrNull()
        // With no photo or no storage location, both pendingPhoto and selectedPhotoId keep their
        // previous values.
        if (photo?.storageLocation != null) {
            // A failed lookup yields null here, yet selectedPhotoId is still set below.
            viewModel.pendingPhoto.value =
                viewModel.repository.getPhotoUri(photo.storageLocation).getOrNull()
            viewModel.selectedPhotoId = photo.storageLocation
        }
        viewModel.isLoading.value = false
    }
}
