package app.passport.scan

import android.graphics.Bitmap

/** One frame the live scan kept: the crop around the detected passport page and the whole frame. */
data class ScanCandidate(val croppedFrame: Bitmap, val originalFrame: Bitmap)
