package app.photo.screens

import androidx.compose.runtime.Composer
import app.util2.ScreenHelpers
import com.calvitra.android.application.photo.host.PhotoViewModel
import e0.compose

/** The photo preview (confirm or retake) with its own composer and flags, as the photo routes call it. */
fun PhotoScreen(viewModel: PhotoViewModel, onComplete: () -> Unit, onRetakeClick: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { ScreenHelpers.PhotoScreen(viewModel, onComplete, onRetakeClick) }
