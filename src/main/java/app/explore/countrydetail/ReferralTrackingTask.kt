package app.explore.countrydetail

import app.chatsdk.RefererInfo
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel

/*** Loads the referral info, keeps it only for the current country and tracks the opening.*/
suspend fun CountryDetailViewModel.ReferralTrackingTask() {
    val result = paymentHandler.fetchReferral()
    // A failure yields null, which clears errorState and skips tracking.
    val info = if (result.isFailure) null else (result.getOrNull() as RefererInfo?)
    val countryFromServer = info?.country?.alpha2Code
    errorState.value = if (countryFromServer == destinationCountryCode) info else null
    // Tracking depends only on userId, so it also runs when the country differs.
    if (info?.userId != null) {
        postHogTracker.track(
            "referral_clp_opened",
            mapOf(
                "referrerUserId" to info.userId,
                "destinationCountry" to info.country.alpha2Code,
            ),
        )
    }
}
