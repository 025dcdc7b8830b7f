package app.kyc.ui

import com.calvitra.android.forex.ui.kyc.VideoKycViewModel

/**
 * Fetches the video KYC token and stores it, or null when the fetch failed.
 */
suspend fun VideoKycViewModel.loadVideoKycToken() {
    // Start loading
    isLoading.emit(value = true)
    val result = kycRepository.fetchSerializedResult(sessionId)
    val token = result.getOrNull()
    // A failed fetch stores null here and replaces any earlier token.
    pendingKycToken = token
    // Stop loading
    isLoading.emit(value = false)
}
