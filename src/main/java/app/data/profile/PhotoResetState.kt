package app.data.profile

import android.net.Uri
import app.photo2.PhotoUiState
import com.calvitra.android.application.photo.host.PhotoViewModel

/** The photo taken or picked and not yet uploaded. */
internal var PhotoViewModel.capturedPhoto: Uri?
    get() = pendingPhoto.value
    set(value) { pendingPhoto.value = value }

/** The stored photo chosen for the traveler, by id. */
@JvmInline
internal value class PhotoSelectionState(private val model: PhotoViewModel) {
    fun update(photoId: String?) { model.selectedPhotoId = photoId }
}

internal val PhotoViewModel.photoState get() = PhotoSelectionState(this)

internal val PhotoUiState.isLivePhoto: Boolean get() = isLiveScanEnabled
