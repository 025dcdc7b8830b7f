package app.kyc.ui

import androidx.compose.runtime.Composer
import e0.compose

/** [app.screens.VideoKycContent] called with an explicit composer, as the restart lambdas call it. */
fun VideoKycContent(
    isLoading: Boolean, withinBusinessHours: Boolean, onBackClick: () -> Unit, onComplete: () -> Unit,
    composer: Composer, changed: Int,
) = composer.compose { app.screens.VideoKycContent(isLoading, withinBusinessHours, onBackClick, onComplete) }

/** The KYC screen's two cards under the singleton names the screen's body reads them by. */
internal object VideoKycComposableSingletons {
    val grayCardContent = KycInfoCardContent.hoursCard
    val whiteCardContent = KycInfoCardContent.documentsCard
}
