package app.passport

/**
 * What preprocessing and OCR found wrong with one scanned page. The shorter names read the same
 * flags.
 */
data class QualityChecks(
    val isBlurDetected: Boolean,
    val isFingerDetected: Boolean,
    val isGlareDetected: Boolean,
    val isStorePhotoDetected: Boolean
) {
    val blurry: Boolean get() = isBlurDetected
    val isBlurry: Boolean get() = isBlurDetected
    val hasFingers: Boolean get() = isFingerDetected
    val glarePresent: Boolean get() = isGlareDetected
    val hasGlare: Boolean get() = isGlareDetected
    /** The OCR reply found the page's photo, so its crop is kept. */
    val shouldSavePhoto: Boolean get() = isStorePhotoDetected
}
