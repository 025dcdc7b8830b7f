/*
 * Copies a travel insurance response into the app's info model, adding a display currency symbol
 * to the price breakdown and to each policy item. A missing breakdown stays null and missing
 * policy details become an empty list.
 */
package com.calvitra.android.core.model

import app.model.PolicyItem
import app.model.PriceBreakDown
import app.model.TravelInsuranceInfo
import java.util.Currency

fun TravelInsuranceResponse.toTravelInsuranceModel(): TravelInsuranceInfo {
    return TravelInsuranceInfo(
        isPolicyAvailable = isPolicyAvailable,
        priceBreakDown = priceBreakDown?.let {
            // The breakdown's symbol always comes from this fixed INR code, not from the response.
            val currencyCode = "INR"
            val currency = Currency.getInstance(currencyCode)
            PriceBreakDown(
                it.totalTravelDays,
                it.totalTravellers,
                it.basePriceForSingleTraveller,
                it.priceForSingleTravellerWithGst,
                it.baseTotalPrice,
                it.totalPriceWithGst,
                it.totalPriceWithGstInPaisa,
                currency.symbol
            )
        },
        policyDetails = policyDetails?.policyItems?.map {
            // Each item gets the symbol of its own currency code; Currency.getInstance throws for
            // a code it does not recognise.
            val currency = Currency.getInstance(it.currencyCode)
            PolicyItem(
                it.title,
                it.iconType,
                it.insuredAmount,
                it.currencyCode,
                currency.symbol
            )
        } ?: emptyList()
    )
}
