/*
 * Suspending extension that hands its RateUsSheetViewModel receiver to shouldPromptRating.
 */
package app.rating

import com.calvitra.android.rating.rateUs.RateUsSheetViewModel

suspend fun RateUsSheetViewModel.loadRateUsSheetStatus() {
    RateUsSheetViewModel.shouldPromptRating(this)
}
