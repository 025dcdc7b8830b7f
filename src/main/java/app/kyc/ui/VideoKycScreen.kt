package app.kyc.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation key for the Video KYC sub-screen.
 */
@Serializable
@SerialName("com.calvitra.android.forex.ui.kyc.VideoKycScreen")
data class VideoKycScreen(val cardId: String)
