package app.passport.scan

import android.graphics.Bitmap

/**
 * Pairs the scan analysis with both the full camera frame and its cropped region.
 */
data class ScanResult(
    val scanAnalysis: ScanAnalysis,
    val originalFrame: Bitmap,
    val croppedFrame: Bitmap
)
