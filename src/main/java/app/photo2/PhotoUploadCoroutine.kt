/*
 * Uploads a photo Uri for the view model's traveler and application, together with the selected
 * photo id.
 */
package app.photo2

import android.net.Uri
import com.calvitra.android.application.photo.host.PhotoViewModel

class PhotoUploadCoroutine(
    private val viewModel: PhotoViewModel,
    private val uri: Uri
) {
    suspend fun run() {
        // selectedPhotoId is read when run is called, not when this object is constructed.
        viewModel.navigationHelper.uploadPhoto(
            viewModel.selectedPhotoId,
            viewModel.travelerId,
            viewModel.applicationId,
            uri
        )
    }
}
