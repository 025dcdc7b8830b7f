package app.rating

import com.calvitra.android.rating.rateUs.RateUsSheetViewModel

import Ik.s

import flows.DiscountTier

/**
 * Returns nothing; any effect comes from observe() and s() themselves.
 */
suspend fun RateUsSheetViewModel.loadRateUsSheet() {
    val promoDiscount = DiscountTier(quameriaPhoenix.observe(), 2)
    val items = promoDiscount.s()
    // the emptiness check has no further effect
    items?.isEmpty()
}
