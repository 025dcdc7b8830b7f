package app.rating

import com.calvitra.android.rating.rateUs.RateUsSheetViewModel

import Ik.s


/**
 * Returns nothing; any effect comes from observe() and s() themselves.
 */
suspend fun RateUsSheetViewModel.loadRateUsSheet() {
    val promoDiscount = visaApplicationRepository.rootRef()
    val items = promoDiscount.s()
    // the emptiness check has no further effect
    items?.isEmpty()
}
