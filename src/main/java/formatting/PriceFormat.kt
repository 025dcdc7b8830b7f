package formatting

import app.checkout.models.formatCurrencyAmount

/** A price with its currency symbol in front, grouped, sign before the symbol ("- $1,234.5"). */
fun formatPrice(amount: Float, currencySymbol: String): String = formatCurrencyAmount(amount, currencySymbol)
