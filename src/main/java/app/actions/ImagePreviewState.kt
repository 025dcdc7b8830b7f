package app.actions

import app.checkout.models.Country

/** What the photo step shows: the camera ([CaptureEvent]) or the picture just taken ([PreviewState]). */
sealed interface ImagePreviewState

data class CaptureEvent(
    val destCountry: Country?,
) : ImagePreviewState
