package com.calvitra.android.application.checkout

import app.checkout.models.formatCurrencyAmount

/** The checkout's loaded state; the flow collector builds it and the payment and price views read it. */
typealias CheckoutSuccessState = Success

/** One line of the price breakdown, with its amount formatted for display. */
data class PriceLine(val label: String, val amount: String)

/** What the order costs: its lines, an optional notice under them and the formatted total. */
data class PriceSummary(val lineItems: List<PriceLine>, val notice: String?, val total: String)

/**
 * Every fee and discount of every visa on the receipt, the credits used (when toggled on and the
 * balance is positive) as the notice, and the total after discounts, less credits when toggled on.
 */
val Success.summary: PriceSummary
    get() {
        val symbol = receipt.currencySymbol
        val lines = receipt.visas.flatMap { it.feeTypes + it.discounts }
            .map { PriceLine(it.name, formatCurrencyAmount(it.amount, symbol)) }
        val credits = receipt.creditBalance
        val notice = if (isCreditsToggled && credits > 0f) "${formatCurrencyAmount(credits, symbol)} credits applied" else null
        val total = if (isCreditsToggled) receipt.discountedTotalMinusCredits else receipt.discountedTotal
        return PriceSummary(lines, notice, formatCurrencyAmount(total, symbol))
    }

/** The sum of the receipt's fees already paid, formatted. */
val Success.paidAmount: String
    get() = formatCurrencyAmount(
        receipt.visas.flatMap { it.feeTypes }.filter { it.isPaid }.sumOf { it.amount.toDouble() }.toFloat(),
        receipt.currencySymbol,
    )
