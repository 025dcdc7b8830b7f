/*
 * Converts a checkout receipt response into the domain CheckoutReceipt by turning each visa's fee
 * types and discounts into FeeType items. For each visa, toCheckoutReceipt pools every discount
 * and splits the total into a referral visa-fee part and a service-fee part. It then passes each
 * fee type and both totals to buildFeeItem, which subtracts the matching part and flags the fee as
 * paid or outstanding. Fee items are sorted, discounts are copied as unpaid items, and each visa's
 * destination is resolved to a Country value.
 */
package com.calvitra.android.core.model

import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.model.CheckoutReceipt
import app.model.FeeType
import app.model.Visa
import state.SortComparator
import java.util.Currency

/**
 * Subtracts the discount that matches the fee key, keeping the undiscounted amount when the result
 * would go negative: 50 minus 20 gives 30, but 50 minus 60 gives 50. Keys other than service_fees
 * and visa_fees are never discounted. The paid and outstanding flags depend only on whether the
 * caller passed a matching entry.
 */
fun buildFeeItem(
    type: CheckoutReceiptResponse.Visa.FeeType,
    serviceFeesDiscount: Float,
    visaFeesDiscount: Float,
    outstanding: CheckoutReceiptResponse.Visa.FeeType?,
    paid: CheckoutReceiptResponse.Visa.FeeType?,
): FeeType {
    // The paid time comes from the paid entry, not from type, so it stays null for an unpaid fee.
    val paidAt = paid?.paidAt?.let { AppUtils.parseLocalDateTime(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }

    val discountedAmount = when (type.key) {
        "service_fees" -> {
            val discounted = type.amount - serviceFeesDiscount
            if (discounted >= 0) discounted else type.amount
        }
        "visa_fees" -> {
            val discounted = type.amount - visaFeesDiscount
            if (discounted >= 0) discounted else type.amount
        }
        else -> type.amount
    }

    return FeeType(
        type = type.type,
        name = type.name,
        amount = discountedAmount,
        key = type.key,
        paidAt = paidAt,
        isPaid = paid != null,
        isOutstanding = outstanding != null,
    )
}

fun CheckoutReceiptResponse.toCheckoutReceipt(): CheckoutReceipt {
    val currencyCode = this.currencyCode
    // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO 4217
    // currency.
    val currencySymbol = Currency.getInstance(currencyCode).symbol

    val mappedVisas = this.visas.map { visa ->
        val fees = CheckoutReceiptResponse.Visa.ConsolidatedFees(visa.feeTypes, visa.discounts)
        val outstandingFeeTypes = visa.outstandingFees
        val paidFees = visa.paidFees

        // Merge fee types
        val feeList = mutableListOf<FeeType>()

        // All discounts
        val discounts = fees.discounts + outstandingFeeTypes.discounts + paidFees.discounts
        // Every discount except the referral visa-fee key counts toward service fees, so discounts
        // of 10 and 5 give 15.
        val serviceFeesDiscount = discounts
            .filter { it.key != "REFERRAL_DISCOUNT_VISA_FEE" }
            .map { it.amount }
            .sum()

        val visaFeesDiscount = discounts
            .filter { it.key == "REFERRAL_DISCOUNT_VISA_FEE" }
            .map { it.amount }
            .sum()

        // Fee types from the three lists are concatenated, so a key found in more than one list
        // yields one item per occurrence.
        val allFeeTypes = fees.feeTypes + outstandingFeeTypes.feeTypes + paidFees.feeTypes
        for (f in allFeeTypes) {
            // find returns the first entry with the key, so every occurrence of a key gets the
            // same paid and outstanding flags.
            val outstanding = outstandingFeeTypes.feeTypes.find { it.key == f.key }
            val paid = paidFees.feeTypes.find { it.key == f.key }
            val feeItem = buildFeeItem(f, serviceFeesDiscount, visaFeesDiscount, outstanding, paid)
            feeList.add(feeItem)
        }

        val sortedFeeList = feeList.sortedWith(SortComparator(9))

        // Discounts
        val discountList = discounts.map {
            // Discounts become plain items with both flags false, and their timestamps are parsed
            // with the same pattern as fees.
            FeeType(
                type = it.type,
                name = it.name,
                amount = it.amount,
                key = it.key,
                paidAt = it.paidAt?.let { d ->
                    AppUtils.parseLocalDateTime(d, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                },
                isPaid = false,
                isOutstanding = false,
            )
        }

        val visaCurrencySymbol = Currency.getInstance(visa.currencyCode).symbol
        // The !! throws NullPointerException when the destination matches no Country alpha-2 code,
        // compared case-insensitively.
        val destinationCountry = Country.values().find { it.alpha2Code.equals(visa.destination, ignoreCase = true) }!!

        Visa(
            currencyCode = visa.currencyCode,
            currencySymbol = visaCurrencySymbol,
            total = visa.total,
            discountedTotal = visa.discountedTotal,
            applicationId = visa.applicationId,
            destination = destinationCountry,
            travelersCount = visa.travelersCount,
            feeTypes = sortedFeeList,
            discounts = discountList,
            isReferralVisa = visa.referrerUid != null,
        )
    }

    return CheckoutReceipt(
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        total = this.total,
        discountedTotal = this.discountedTotal,
        discountedTotalMinusCredits = this.discountedTotalMinusCredits,
        visas = mappedVisas,
        creditBalance = (this.creditBalance / 100).toFloat(),
        shouldUseCredits = this.shouldUseCredits,
    )
}
