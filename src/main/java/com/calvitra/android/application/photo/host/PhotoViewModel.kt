/*
 * Runs the traveler photo step. It decodes the ids, starts a photo fetch for the traveler and
 * keeps a pending photo `Uri`, taken either from a camera frame or from a picked image.
 * `onConfirm` uploads that pending photo. `photoUiState` merges the application, the pending photo
 * and the loading flag. The pending photo must be set before `onConfirm` will do anything.
 */
package com.calvitra.android.application.photo.host

import analytics.PostHogTracker
import android.content.Context
import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config5.ConfigHolder as IRemoteConfig
import constants.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import data.IRepository
import android.net.Uri
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.photo2.PhotoUiState
import app.core.CountryRepository
import session.UserSession
import app.visa.flow.StepState as FullScreenEventHelper
import util.ISharedPrefsRepository

@HiltViewModel
class PhotoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val context: Context,
    countryRepository: CountryRepository,
    val navigationHelper: C1_2,
    val postHogTrackerV2: PostHogTracker,
    private val userSession: UserSession,
    val repository: IRepository,
    val applSharedPrefs: ISharedPrefsRepository,
    val fullScreenEventHelper: FullScreenEventHelper,
    val remoteConfig: IRemoteConfig,
) : ViewModel() {
    val applicationId: String
    val travelerId: String
    /**
     * Null means there is nothing to preview or upload.
     */
    val pendingPhoto = MutableStateFlow<Uri?>(null)

    val isLoading = MutableStateFlow(value = false)

    var hasLoadedPhoto = false

    /**
     * Passed as it is to the upload call, so it stays null unless a caller sets it.
     */
    var selectedPhotoId: String? = null

    init {
        val encodedTravelerId = savedStateHandle.get<String>("travelerId") 
            ?: throw IllegalStateException("Required value was null.")
        travelerId = URLDecoder.decode(encodedTravelerId, Constants.ENCODING)
        val encodedApplicationId = savedStateHandle.get<String>("applicationId")
            ?: throw IllegalStateException("Required value was null.")
        applicationId = URLDecoder.decode(encodedApplicationId, Constants.ENCODING)
    }

    /**
     * Declared after the first `init` so that `travelerId` is already decoded. It is false when
     * the session has no person id or a different one.
     */
    val isOwnTraveler = travelerId == userSession.getPersonId()

    init {
        // Runs the fetch on the IO dispatcher, and the result is not kept here.
        viewModelScope.launch(context = Dispatchers.IO) {
            repository.getPhotos(travelerId = travelerId)
        }
    }

    /**
     * Emits only after all three sources have emitted. The initial state reports loading as true
     * and `isOwnTraveler` as false.
     */
    val photoUiState = combine(
        flow = countryRepository.getApplication(applicationId = applicationId),
        flow2 = pendingPhoto,
        flow3 = isLoading
    ) { application, pendingUpload, loading ->

        PhotoUiState(loading, pendingUpload, application?.destinationCountry, isOwnTraveler)

    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PhotoUiState(true, null, null, false),
    )

    /** Keeps a frame from the camera, in a cache file, as the photo to preview. */
    suspend fun onPhotoDetected(photo: android.graphics.Bitmap) = kotlinx.coroutines.withContext(Dispatchers.IO) {
        // The name depends only on the traveler, so a new frame overwrites the previous cache file
        // for that traveler. The JPEG is written at quality 90.
        val file = java.io.File(context.cacheDir, "photo_$travelerId.jpg")
        file.outputStream().use { photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // Set only after `use` has closed the stream, so the file is complete when observers read
        // the `Uri`.
        pendingPhoto.value = android.net.Uri.fromFile(file)
    }

    fun onImageSelected(uri: Uri?, onShowPreview: () -> Unit) {
        // A null `Uri` leaves the current preview alone and skips the callback.
        if (uri == null) return
        pendingPhoto.value = uri
        onShowPreview()
    }

    /** Uploads the previewed photo as the traveler's photo in the application. */
    fun onConfirm() {
        // With no pending photo, nothing is launched and `isLoading` stays unchanged.
        val uri = pendingPhoto.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // `isLoading` is true for the duration of the upload call, and `photoUiState` reflects
            // it.
            isLoading.value = true
            navigationHelper.uploadPhoto(selectedPhotoId, travelerId, applicationId, uri)
            isLoading.value = false
        }
    }

    /**
     * Only invokes the callback, with no state change here.
     */
    fun onNavigate(onComplete: () -> Unit) = onComplete()
}
