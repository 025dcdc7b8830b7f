package pricing

import formatting.formatPrice

/** Amounts shown on the payment screens, with the currency symbol in front. */
object PriceFormat {
    fun format(amount: Float, currencySymbol: String): String = formatPrice(amount, currencySymbol)
}
