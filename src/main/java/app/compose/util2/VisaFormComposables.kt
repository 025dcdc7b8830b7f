package app.compose.util2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.util2.ScreenHelpers
import com.calvitra.android.application.photo.host.PhotoViewModel
import e0.compose

/** The visa form's screens under the object name the decompiled lambdas call them by, with their composer. */
object VisaFormComposables {
    /**
     * The photo step: the camera or gallery pick, then the preview of the photo taken. Retake goes
     * back to the camera; [onClose] runs once the photo is submitted.
     */
    fun PhotoScreenEntry(onClose: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        val viewModel: PhotoViewModel = hiltViewModel()
        var showPreview by remember { mutableStateOf(false) }
        if (showPreview) {
            ScreenHelpers.PhotoScreen(viewModel, onComplete = onClose, onRetakeClick = { showPreview = false })
        } else {
            photoScreen(viewModel, onShowPreview = { showPreview = true }, onComplete = onClose)
        }
    }
}
